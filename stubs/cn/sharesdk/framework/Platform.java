/*
 * Stand-in for ShareSDK (cn.sharesdk.framework), a third-party sign-in and share service that no
 * registry serves. Own code written from the app's callers (LotteryActivity, InvitationActivity,
 * the LoginActivity binding). Sign-in answers with a stand-in account whose id is the system
 * property "sharesdk.account" (nickname and avatar derived from it), or is cancelled when the
 * property is unset; a share always completes. Callbacks run at once on the calling thread.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {

    /** Action of a sign-in (authorize). */
    public static final int ACTION_AUTHORIZING = 1;
    /** Action of showUser. */
    public static final int ACTION_USER_INFOR = 8;
    /** Action of share. */
    public static final int ACTION_SHARE = 9;

    /** ShareParams.setShareType: a web page link. */
    public static final int SHARE_WEBPAGE = 4;

    /** The system property naming the stand-in account id. */
    public static final String ACCOUNT_PROPERTY = "sharesdk.account";

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;
    private ShareParams lastShare;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public PlatformActionListener getPlatformActionListener() {
        return listener;
    }

    /** True once a sign-in completed and until removeAccount. */
    public boolean isAuthValid() {
        return !db.getToken().isEmpty();
    }

    /** Drops the signed-in account. */
    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    /** Signs in: onComplete(ACTION_AUTHORIZING) with the user map, or onCancel when no account is set. */
    public void authorize() {
        signIn(ACTION_AUTHORIZING);
    }

    /** Signs in if needed and reads the user: onComplete(ACTION_USER_INFOR) with the user map, or onCancel. */
    public void showUser(String account) {
        signIn(ACTION_USER_INFOR);
    }

    /** Shares: always onComplete(ACTION_SHARE) with an empty map. */
    public void share(ShareParams params) {
        lastShare = params;
        if (listener != null) {
            listener.onComplete(this, ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    /** The last shared params, or null. */
    public ShareParams getLastShareParams() {
        return lastShare;
    }

    private void signIn(int action) {
        String id = System.getProperty(ACCOUNT_PROPERTY);
        if (id == null || id.isEmpty()) {
            if (listener != null) {
                listener.onCancel(this, action);
            }
            return;
        }
        db.put("userID", id);
        db.put("openid", id);
        db.put("unionid", id);
        db.put("token", "token-" + id);
        db.put("nickname", "user-" + id);
        db.put("icon", "http://avatar.example/" + id + ".png");
        if (listener != null) {
            HashMap<String, Object> res = new HashMap<>();
            res.put("id", id);
            res.put("openid", id);
            res.put("unionid", id);
            res.put("nickname", db.getUserName());
            res.put("icon", db.getUserIcon());
            listener.onComplete(this, action, res);
        }
    }

    /** What to share: title, text, link, image. */
    public static class ShareParams {

        private String title;
        private String titleUrl;
        private String text;
        private String url;
        private String imageUrl;
        private int shareType;

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public int getShareType() {
            return shareType;
        }
    }
}
