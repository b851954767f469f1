/*
 * Robolectric tests that launch SplashAdShowActivity with a placement id, then idle the main
 * looper so work posted during launch has run. They check the splash size, the first-run dialog,
 * the terms screen and the download prompt. The test class is itself the DownloadConfirmCallBack
 * and records each choice in choices.
 */
package org.cocos2dx.javascript;

import static android.content.pm.ActivityInfo.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShowActivityTest implements DownloadConfirmCallBack {
    /**
     * onConfirm and onCancel append to this string, so its final text shows which callbacks ran
     * and in what order.
     */
    private String choices = "";

    /**
     * setup() creates, starts and resumes the activity; the idle then runs whatever those steps
     * posted to the main thread.
     */
    private SplashAdShowActivity launch(String placementId) {
        SplashAdShowActivity activity = Robolectric.buildActivity(SplashAdShowActivity.class,
                new Intent().putExtra("placementId", placementId)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Idles after the click so the work the click posts has finished before any assertion.
     */
    private void clickInDialog(int id) {
        getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertSplashSize(int width, int height, int orientation) {
        SplashAdShowActivity activity = launch("p");
        assertEquals(width, activity.container.getLayoutParams().width);
        assertEquals(height, activity.container.getLayoutParams().height);
        assertEquals(orientation, activity.getRequestedOrientation());
    }

    @Override
    public void onConfirm() {
        choices += "confirm ";
    }

    @Override
    public void onCancel() {
        choices += "cancel";
    }

    @Test
    public void launcherStartsSplashWithPlacementId() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SplashAdShowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(main.getString(R.string.placement_id), next.getStringExtra("placementId"));
    }

    @Test
    public void splashTakesFullWidthAnd85PercentHeightInPortraitAnd90PercentWidthInLandscape() {
        // Robolectric's screen: 320x470.
        assertSplashSize(320, 399, SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // Landscape turns the 320x470 screen into 470x320, so 470 × 0.9 = 423. In portrait, 470 ×
        // 0.85 = 399.5 is expected as 399, so the fraction is dropped rather than rounded.
        RuntimeEnvironment.setQualifiers("+land");
        assertSplashSize(423, 320, SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Test
    public void firstRunDialogCancelClosesSplashAndConfirmPlaysAdNowAndLater() {
        SplashAdShowActivity activity = launch("p");
        // Cancel finishes the splash without storing consent, which is why the next launch shows
        // the dialog again.
        clickInDialog(R.id.rl_dialog_cancel);
        assertTrue(activity.isFinishing());
        activity = launch("p");
        clickInDialog(R.id.rl_dialog_confirm);
        // The stub ad adds exactly one view, so one child means the ad was loaded and shown.
        assertEquals(1, activity.container.getChildCount());
        // The stub posts its dismissal 5000 ms after showing, and only then does the splash
        // finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(activity.isFinishing());
        // No dialog now, so an empty id takes the no-ad path.
        assertTrue(launch("").isFinishing());
    }

    @Test
    public void hintOpensTermsWhoseTextAndBackIconCloseIt() {
        SplashAdShowActivity activity = launch("p");
        clickInDialog(R.id.tv_dialog_hint);
        // peekNextStartedActivity leaves the intent queued, so each pass builds a fresh terms
        // screen from the same intent and tries one close control.
        for (int id : new int[] {R.id.textviews_ed_perss, R.id.iv_back_ed_s}) {
            FuWuActivity terms = Robolectric.buildActivity(FuWuActivity.class,
                    shadowOf(activity).peekNextStartedActivity()).setup().get();
            assertEquals(Color.WHITE, terms.getWindow().getStatusBarColor());
            terms.findViewById(id).performClick();
            assertTrue(terms.isFinishing());
        }
        assertTrue(getLatestDialog().isShowing());
    }

    @Test
    public void downloadConfirmationHandsChoiceToCallback() {
        SplashAdShowActivity activity = launch("p");
        GDTDownloadFirmInfo info = new GDTDownloadFirmInfo();
        info.confirmCallBack = this;
        // Positive, then negative, gives "confirm cancel".
        for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            activity.onDownloadConfirm(activity, null, info);
            ((AlertDialog) getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("confirm cancel", choices);
        // Info that is a plain j rather than a GDTDownloadFirmInfo must open no dialog, so the
        // latest dialog is still the one the last click dismissed.
        activity.onDownloadConfirm(activity, null, new a.b.d.b.j());
        assertFalse(getLatestDialog().isShowing());
    }
}
