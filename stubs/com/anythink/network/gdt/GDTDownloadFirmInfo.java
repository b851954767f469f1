// Stand-in for the ad SDK's GDT adapter: download info.
package com.anythink.network.gdt;

import a.b.d.b.j;

import com.qq.e.comm.compliance.DownloadConfirmCallBack;

public class GDTDownloadFirmInfo extends j {
    public String appInfoUrl;
    public DownloadConfirmCallBack confirmCallBack;
}
