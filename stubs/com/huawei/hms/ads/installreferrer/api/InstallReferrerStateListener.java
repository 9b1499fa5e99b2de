// Stand-in for Huawei's install referrer listener (com.huawei.hms:ads-installreferrer, not served): Branch's store-referrer lookup loads it; no Huawei client is present, so Branch never fetches from AppGallery.
package com.huawei.hms.ads.installreferrer.api;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
