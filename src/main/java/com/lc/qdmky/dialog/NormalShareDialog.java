/*
 * Builds one ShareSDK share from the url, logo and text given at construction and sends it to the
 * platform of the tapped button. share() reads type and the listener at the moment of the tap, so
 * setType and setPlatformActionListener take effect only if called before it.
 */
package com.lc.qdmky.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.lc.qdmky.R;

/**
 * Shares a link (url, logo, text) to WeChat, WeChat Moments or QQ through ShareSDK. The result goes
 * to the PlatformActionListener set by the caller. A choice closes the dialog.
 */
public class NormalShareDialog extends Dialog implements View.OnClickListener {

    private String url;
    private String logo;
    private String text;
    /** 0: a web page (the default). */
    private int type;
    private PlatformActionListener platformActionListener;

    public NormalShareDialog(Context context, String url, String logo, String text) {
        super(context);
        this.url = url;
        this.logo = logo;
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPlatformActionListener(PlatformActionListener platformActionListener) {
        this.platformActionListener = platformActionListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_normal_share);
        findViewById(R.id.share_wechat).setOnClickListener(this);
        findViewById(R.id.share_moments).setOnClickListener(this);
        findViewById(R.id.share_qq).setOnClickListener(this);
        findViewById(R.id.share_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every tap, cancel included, closes the dialog first; cancel matches none of the
        // branches, so it only closes.
        dismiss();
        if (v.getId() == R.id.share_wechat) {
            share("Wechat");
        } else if (v.getId() == R.id.share_moments) {
            share("WechatMoments");
        } else if (v.getId() == R.id.share_qq) {
            share("QQ");
        }
    }

    private void share(String name) {
        Platform.ShareParams params = new Platform.ShareParams();
        // The title is always the app's name, and url serves as both the title link and the
        // content link.
        params.setTitle(getContext().getString(R.string.app_name));
        params.setTitleUrl(url);
        params.setUrl(url);
        params.setText(text);
        params.setImageUrl(logo);
        // Type 0, the default, becomes Platform.SHARE_WEBPAGE; any other value set through setType
        // goes to ShareSDK unchanged.
        params.setShareType(type == 0 ? Platform.SHARE_WEBPAGE : type);
        Platform platform = ShareSDK.getPlatform(name);
        // The listener is attached anew on each share, so whatever setPlatformActionListener last
        // stored is used.
        platform.setPlatformActionListener(platformActionListener);
        platform.share(params);
    }
}
