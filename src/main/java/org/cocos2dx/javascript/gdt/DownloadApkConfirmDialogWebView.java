/*
 * Wraps the app-info page in a WebView inside an AlertDialog and maps OK to onConfirm and Cancel
 * to onCancel. The constructor only builds the dialog, so the caller must still call show().
 */
package org.cocos2dx.javascript.gdt;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.WebView;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

/**
 * Shows an ad's app-info page; each button hands its choice to the callback and closes.
 */
public class DownloadApkConfirmDialogWebView extends AlertDialog {

    public DownloadApkConfirmDialogWebView(Context context, String appInfoUrl, DownloadConfirmCallBack callBack) {
        super(context);
        WebView webView = new WebView(context);
        // The page loads asynchronously, so the dialog can appear before the page has finished
        // loading.
        webView.loadUrl(appInfoUrl);
        setView(webView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> callBack.onConfirm());
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> callBack.onCancel());
    }
}
