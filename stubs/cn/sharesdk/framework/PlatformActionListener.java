/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), a third-party sign-in and share service that no
 * registry serves. Own code written from the app's callers (LotteryActivity, InvitationActivity,
 * the LoginActivity binding). Sign-in answers with a stand-in account whose id is the system
 * property "sharesdk.account" (nickname and avatar derived from it), or is cancelled when the
 * property is unset; a share always completes. Callbacks run at once on the calling thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
