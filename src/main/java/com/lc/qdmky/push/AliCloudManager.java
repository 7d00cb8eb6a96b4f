package com.lc.qdmky.push;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

/**
 * The app's access to the push service.
 */
public class AliCloudManager {

    /** Unbinds the member's account alias from this device (logout). */
    public static void unbindAccount(CommonCallback callback) {
        PushServiceFactory.getCloudPushService().unbindAccount(callback);
    }
}
