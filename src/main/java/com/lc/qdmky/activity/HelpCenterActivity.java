/*
 * Shows a help-center list that is loaded from a server request and can be reloaded by
 * pull-to-refresh. The request object is created once as a field, together with its callback. The
 * first load is started after the layout is ready, and each refresh runs the same request again.
 * On success the callback builds an adapter from the result and hands it to setList. Whatever the
 * outcome, onEnd stops both refresh animations.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.HelpCenterPost;
import com.lc.qdmky.deleadapter.HelpCenterAdapter;
import com.lc.qdmky.entity.HelpCenterList;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;

public class HelpCenterActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView mTitleName;

    @BindView(R.id.helpcenter_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.helpcenter_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Shared by the first load and every refresh. Each successful response replaces the list with
     * a new adapter.
     */
    private HelpCenterPost helpCenterPost=new HelpCenterPost(new AsyCallBack<HelpCenterList>() {
        @Override
        public void onSuccess(String toast, int type, HelpCenterList info) throws Exception {
            // The list is only replaced when the response code is 0. On any other code the
            // previous list stays on screen.
            if (info.code == 0) {
                setList(new HelpCenterAdapter(context, info.result, getViewPool()));
            }
        }

        @Override
        public void onEnd(String toast, int type) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    public HelpCenterList currentInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_help_center);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        // Views must be bound before the refresh layout and the recycler view are touched just
        // below.
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.helpcenter));
        initRecyclerview(recyclerview);
        // Load-more is switched off, and onLoadMore below just closes both indicators, so the list
        // is only ever reloaded in full through refresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore();
                smartRefreshLayout.finishRefresh();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reruns the same request with false, while the first load below passes
                // true.
                helpCenterPost.execute(HelpCenterActivity.this,false);
            }
        });

        helpCenterPost.execute(this,true);
    }

}
