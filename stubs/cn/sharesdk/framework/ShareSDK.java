/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), a third-party sign-in and share service that no
 * registry serves. Own code written from the app's callers (LotteryActivity, InvitationActivity,
 * the LoginActivity binding). Sign-in answers with a stand-in account whose id is the system
 * property "sharesdk.account" (nickname and avatar derived from it), or is cancelled when the
 * property is unset; a share always completes. Callbacks run at once on the calling thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {

    private static final Map<String, Platform> PLATFORMS = new HashMap<>();

    /** The platform of that name (e.g. "Wechat", "QQ", "SinaWeibo"); one instance per name. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = PLATFORMS.get(name);
        if (platform == null) {
            platform = new Platform(name);
            PLATFORMS.put(name, platform);
        }
        return platform;
    }
}
