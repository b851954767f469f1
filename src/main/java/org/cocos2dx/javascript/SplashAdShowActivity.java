/*
 * Hosts a splash ad inside a container sized to the screen, and puts a first-launch consent dialog
 * in front of it. onCreate reads placementId from the intent, sizes the container and builds
 * splashAd with this activity as its listener, then passes it the size map. It then checks the
 * "first" preference and either calls showSplashAd at once or shows the dialog first. The ad
 * callbacks below drive the exit: onNoAdError and onAdDismiss both call jumpToMainActivity, which
 * finishes the activity once. onDownloadConfirm opens a web-view confirmation dialog for GDT
 * download info.
 */
package org.cocos2dx.javascript;

import a.b.d.b.j;
import a.b.d.b.n;
import a.b.g.b.a_2;
import a.b.g.b.d;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.anythink.network.gdt.GDTDownloadFirmInfo;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.gdt.DownloadApkConfirmDialogWebView;
import org.cocos2dx.javascript.utils.SpUtil;

public class SplashAdShowActivity extends Activity implements d {
    private static final String TAG = SplashAdShowActivity.class.getSimpleName();
    FrameLayout container;
    a_2 splashAd;

    private String placementId;
    /**
     * Guards jumpToMainActivity so finish runs only once, even if both onNoAdError and onAdDismiss
     * fire or one fires twice.
     */
    boolean hasHandleJump = false;
    /**
     * The dialog is non-cancelable, so the back key and outside taps cannot close it. The user
     * must pick cancel, which finishes this activity, or confirm, which shows the ad and records
     * the answer.
     */
    private void showFirstRunDialog() {

        final View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_main_exit, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(inflate).create();
        dialog.setCancelable(false);
        RelativeLayout rl_dialog_cancel = inflate.findViewById(R.id.rl_dialog_cancel);
        TextView tv_dialog_hint = inflate.findViewById(R.id.tv_dialog_hint);
        RelativeLayout rl_dialog_confirm = inflate.findViewById(R.id.rl_dialog_confirm);
        tv_dialog_hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SplashAdShowActivity.this, FuWuActivity.class));
            }
        });
        rl_dialog_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        rl_dialog_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSplashAd();
                // Storing false under "first" makes onCreate skip this dialog on later launches,
                // since it reads the key with a default of true.
                SpUtil.writeBoolean(SplashAdShowActivity.this,"first",false);

                dialog.dismiss();
            }
        });
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_show_layout);
        // If the intent lacks the extra this is null, and it is passed on to splashAd unchecked.
        placementId = getIntent().getStringExtra("placementId");

        container = findViewById(R.id.container);
        // In portrait on a 1080x2340 screen this yields width 1080 and height
        // (int)(2340*0.85)=1989. In landscape on 2340x1080 it yields width (int)(2340*0.9)=2106
        // and height 1080.
        ViewGroup.LayoutParams params = container.getLayoutParams();
        //设置开屏宽高的方法
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {//横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.9);
            params.height = getResources().getDisplayMetrics().heightPixels ;
        } else {//竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            params.width = getResources().getDisplayMetrics().widthPixels ;
            params.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.85);
        }

        // Passing this as the listener is what routes the onAd callbacks below back to this
        // activity.
        splashAd = new a_2(this, placementId, null, this, 5000);
        //传递宽高给广告服务器，同时设置广告点击后需要用户确认后再跳转
        Map<String, Object> localMap = new HashMap<>();
        // The ad size sent here must match the container, since the ad is later placed into that
        // same container.
        localMap.put("key_width", params.width);
        localMap.put("key_height", params.height);
        localMap.put("ad_click_confirm_status", true);
        splashAd.a(localMap);
        // A missing "first" key reads as true, so on the very first launch the dialog appears and
        // the ad starts only after confirm.
        if (!SpUtil.readBoolean(this,"first",true)){
            showSplashAd();
        }else {
            showFirstRunDialog();
        }

    }

    private void showSplashAd() {
        // When splashAd.a() is true, the container is handed over here directly. Otherwise b() is
        // called and display is left to onAdLoaded, which makes the same container call.
        if (splashAd.a()) {
            Log.i(TAG, "SplashAd is ready to show.");
            splashAd.a(this, container);
        } else {
            Log.i(TAG, "SplashAd isn't ready to show, start to request.");

            splashAd.b();
        }
        a_2.a(this, placementId, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashAd is assigned partway through onCreate, so it is null-checked before c() is
        // called.
        if (splashAd != null) {

            splashAd.c();
        }

    }

    /**
     * Despite its name, this only finishes this activity, uncovering whatever activity lies
     * beneath it.
     */
    public void jumpToMainActivity() {
        if (!hasHandleJump) {
            hasHandleJump = true;
            finish();
        }
    }

    @Override
    public void onAdLoaded() {
        Log.i(TAG, "onAdLoaded---------");
        //广告加载成功之后需要第一时间展示
        splashAd.a(this, container);
    }

    /**
     * 展示失败
     */
    @Override
    public void onNoAdError(n error) {
        // No ad means nothing to wait for, so the activity exits at once.
        Log.i(TAG, "onNoAdError---------:" + error.c());
        jumpToMainActivity();
    }

    /**
     * 展示成功
     */
    @Override
    public void onAdShow(a.b.d.b.a_2 entity) {
        Log.i(TAG, "onAdShow:\n" + entity.toString());
    }

    /**
     * 广告点击
     */
    @Override
    public void onAdClick(a.b.d.b.a_2 entity) {
        Log.i(TAG, "onAdClick:\n" + entity.toString());
    }

    /**
     * 广告消失：点击跳过或者展示倒计时结束
     */
    @Override
    public void onAdDismiss(a.b.d.b.a_2 entity) {
        // Skip or countdown end both land here and leave through the same guarded exit as
        // onNoAdError.
        Log.i(TAG, "onAdDismiss:\n" + entity.toString());
        //自己处理跳转自己的主页面
        jumpToMainActivity();
    }

    @Override
    public void onDeeplinkCallback(a.b.d.b.a_2 entity, boolean success) {
        Log.i(TAG, "onDeeplinkCallback:" + entity.toString() + "--status:" + success);
    }

    @Override
    public void onDownloadConfirm(Context context, a.b.d.b.a_2 entity, j downloadFileInfo) {
        // Only GDTDownloadFirmInfo gets a confirmation dialog; any other j instance passes through
        // with nothing shown.
        if (downloadFileInfo instanceof GDTDownloadFirmInfo) {
            GDTDownloadFirmInfo firmInfo = (GDTDownloadFirmInfo) downloadFileInfo;
            new DownloadApkConfirmDialogWebView(context, firmInfo.appInfoUrl, firmInfo.confirmCallBack).show();
            Log.i(TAG, "nonDownloadConfirm open confirm dialog");
        }
    }



}
