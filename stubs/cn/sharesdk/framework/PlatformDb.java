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

/** The signed-in account of a platform; every getter gives "" when nobody is signed in. */
public class PlatformDb {

    private final Map<String, String> values = new HashMap<>();

    public String getUserId() {
        return get("userID");
    }

    public String getToken() {
        return get("token");
    }

    public String getUserName() {
        return get("nickname");
    }

    public String getUserIcon() {
        return get("icon");
    }

    /** A stored value by key: "userID", "token", "nickname", "icon", "unionid", "openid". */
    public String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    void put(String key, String value) {
        values.put(key, value);
    }

    void clear() {
        values.clear();
    }
}
