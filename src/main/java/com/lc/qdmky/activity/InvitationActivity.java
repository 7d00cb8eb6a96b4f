/*
 * Shows a list filled from InvitationPost and lets the user share an invite link. All view work
 * happens in onAsyLayoutInit, which binds views, registers with EventBus, creates the adapter and
 * sends two requests: one stores a logo string and the other fills the adapter. An
 * InvitationTitleItem event builds and shows a share dialog from that logo and a link carrying the
 * stored preference value. Share results come back to this activity and are ignored.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.adapter.InvitationAdapter;
import com.lc.qdmky.conn.IntegralGoodListPost;
import com.lc.qdmky.conn.InvitationPost;
import com.lc.qdmky.conn.WebLogoGet;
import com.lc.qdmky.dialog.NormalShareDialog;
import com.lc.qdmky.recycler.item.InvitationTitleItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationActivity extends BaseActivity implements PlatformActionListener{
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.invition_rec)
    RecyclerView recyclerview;
    @BindView(R.id.invition_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    public InvitationAdapter invitationAdapter;
    public IntegralGoodListPost.Info currentInfo;
    /**
     * Null until webLogoGet succeeds with code 0; the share dialog receives whatever value is here
     * when the event arrives.
     */
    public String logo;
    public NormalShareDialog normalShareDialog;
    public WebLogoGet webLogoGet = new WebLogoGet(new AsyCallBack<WebLogoGet.Info>() {
        @Override
        public void onSuccess(String toast, int type, WebLogoGet.Info info) throws Exception {
            // Only code 0 is treated as success; any other code leaves logo unchanged, and onFail
            // does nothing.
            if (info.code == 0) {
                logo = info.message;
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
        }
    });
    private InvitationPost invitationPost = new InvitationPost(new AsyCallBack<InvitationPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, InvitationPost.Info info) throws Exception {
            // On a non-zero code the adapter keeps its current list.
            if (info.code == 0) {
                invitationAdapter.setList(info.list);
            }
        }

        // Stops both indicators whether or not the list was replaced, since onSuccess may skip the
        // update.
        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing here touches views; setup waits for onAsyLayoutInit.
        setContentViewAsy(R.layout.activity_invition);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Binding must come before any use of mTitleName, recyclerview or smartRefreshLayout
        // below.
        ButterKnife.bind(this);
        mTitleName.setText(getResources().getString(R.string.yxr));
        // Registered here and unregistered in onDestroy; onEvent fires only while the activity is
        // registered.
        EventBus.getDefault().register(this);
        // The adapter must exist before invitationPost's callback calls setList on it, which is
        // why it is created before the request below is sent.
        recyclerview.setAdapter(invitationAdapter = new InvitationAdapter(context));
        recyclerview.setLayoutManager(invitationAdapter.verticalLayoutManager(context));
        // With both gestures off, the user cannot pull to start either action. The listener still
        // maps refresh to a reload and ends load-more at once.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                invitationPost.execute();
            }
        });
        // The two requests are independent, so the list can appear before or after the logo
        // arrives.
        webLogoGet.execute(false);
        invitationPost.execute();
    }
    /**
     * MAIN delivery keeps dialog creation on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(InvitationTitleItem invitationTitleItem){
        // A new dialog is built for each event, so the link and logo are read fresh every time.
        normalShareDialog = new NormalShareDialog(this,"http://m.shop.example/v2.0/register/invite?token="+ BaseApplication.BasePreferences.getParamter(),logo,
                "邀请你加入我们邀请新人注册单，赚双重红包");
        normalShareDialog.setType(0);
        // This activity receives the share callbacks, and all three of them are empty.
        normalShareDialog.setPlatformActionListener(this);
        normalShareDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int action) {

    }
}
