/*
 * Stand-in for Alibaba Cloud mobile push (com.alibaba.sdk.android.push), which no registry serves.
 * Own code written from the app's callers (SettingActivity through the app's AliCloudManager):
 * registering, binding and unbinding the account alias always succeed; no message is ever pushed.
 * Callbacks run at once on the calling thread.
 */
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService SERVICE = new CloudPushService();

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
