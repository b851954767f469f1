// Stand-in for the GDT ad network: takes the user's download choice.
package com.qq.e.comm.compliance;

public interface DownloadConfirmCallBack {
    void onConfirm();
    void onCancel();
}
