/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), which no registry serves.
 * Own code written from the app's callers (SettingActivity through the app's AliCloudManager):
 * registering, binding and unbinding the account alias always succeed; no message is ever pushed.
 * Callbacks run at once on the calling thread.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

/** The push service; obtained from PushServiceFactory.getCloudPushService(). */
public class CloudPushService {

    private String account;
    private boolean registered;

    /** Registers the device; onSuccess with a device id. */
    public void register(Context context, CommonCallback callback) {
        registered = true;
        if (callback != null) {
            callback.onSuccess(getDeviceId());
        }
    }

    public String getDeviceId() {
        return "device-0";
    }

    public boolean isRegistered() {
        return registered;
    }

    /** Binds the account alias; onSuccess. */
    public void bindAccount(String account, CommonCallback callback) {
        this.account = account;
        if (callback != null) {
            callback.onSuccess("bind " + account);
        }
    }

    /** Unbinds the account alias; onSuccess. */
    public void unbindAccount(CommonCallback callback) {
        account = null;
        if (callback != null) {
            callback.onSuccess("unbind");
        }
    }

    /** The bound account alias, or null. */
    public String getAccount() {
        return account;
    }
}
