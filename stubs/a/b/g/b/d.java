// Stand-in for the ad SDK: the splash ad's listener.
package a.b.g.b;

import a.b.d.b.a_2;
import a.b.d.b.j;
import a.b.d.b.n;

import android.content.Context;

public interface d {
    void onAdLoaded();
    void onNoAdError(n error);
    void onAdShow(a_2 entity);
    void onAdClick(a_2 entity);
    void onAdDismiss(a_2 entity);
    void onDeeplinkCallback(a_2 entity, boolean success);
    void onDownloadConfirm(Context context, a_2 entity, j downloadFileInfo);
}
