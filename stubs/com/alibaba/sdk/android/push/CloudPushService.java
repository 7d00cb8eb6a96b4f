/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), which no registry serves.
 * Own code written from the app's callers (SettingActivity through the app's AliCloudManager):
 * unbinding the account alias always succeeds; no message is ever pushed.
 * Callbacks run at once on the calling thread.
 */
package com.alibaba.sdk.android.push;

public class CloudPushService {

    /** Unbinds the account alias; onSuccess. */
    public void unbindAccount(CommonCallback callback) {
        if (callback != null) {
            callback.onSuccess("unbind");
        }
    }
}
