// Stand-in for the ad SDK's splash ad: no server; the ad is one plain view, gone after 5 s.
package a.b.g.b;

import a.b.d.b.n;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;

import com.anythink.network.gdt.GDTDownloadFirmInfo;
import com.qq.e.comm.compliance.DownloadConfirmCallBack;

import java.util.Map;

public class a_2 implements DownloadConfirmCallBack {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final a.b.d.b.a_2 info = new a.b.d.b.a_2();
    private final d listener;
    private Map<String, Object> extras;
    private boolean ready;

    public a_2(Context context, String placementId, Object settings, d listener, int timeout) {
        info.placementId = placementId;
        this.listener = listener;
    }

    public static void a(Context context, String placementId, String scenario) {
        Log.i("SplashAd", "scenario entered: " + placementId);
    }

    public void a(Map<String, Object> extras) {
        this.extras = extras;
    }

    public boolean a() {
        return ready;
    }

    public void b() {
        handler.post(() -> {
            ready = info.placementId != null && !info.placementId.isEmpty();
            if (ready) {
                listener.onAdLoaded();
            } else {
                listener.onNoAdError(new n("no ad: empty placement id"));
            }
        });
    }

    public void a(Activity activity, ViewGroup container) {
        Button view = new Button(activity);
        view.setText("Ad");
        view.setOnClickListener(v -> {
            listener.onAdClick(info);
            listener.onDeeplinkCallback(info, false);
            if (Boolean.TRUE.equals(extras.get("ad_click_confirm_status"))) {
                GDTDownloadFirmInfo firmInfo = new GDTDownloadFirmInfo();
                firmInfo.appInfoUrl = "data:text/html,App info";
                firmInfo.confirmCallBack = this;
                listener.onDownloadConfirm(activity, info, firmInfo);
            }
        });
        container.addView(view, (Integer) extras.get("key_width"), (Integer) extras.get("key_height"));
        listener.onAdShow(info);
        handler.postDelayed(() -> listener.onAdDismiss(info), 5000);
    }

    public void c() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onConfirm() {
        Log.i("SplashAd", "download confirmed");
    }

    @Override
    public void onCancel() {
        Log.i("SplashAd", "download cancelled");
    }
}
