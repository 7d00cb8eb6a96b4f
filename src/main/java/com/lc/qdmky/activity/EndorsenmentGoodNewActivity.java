/*
 * Lists distribution goods in pages. One NewEndorsementPost is reused for every request: its page
 * field is set before each execute, and the int passed to execute comes back as what. A what of 0
 * (pull-to-refresh) builds a new adapter or shows the empty view, and 1 (load more) appends to the
 * current adapter. Every response replaces currentResult, and that value decides the next page and
 * whether load-more stays on.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;


import com.lc.qdmky.R;
import com.lc.qdmky.conn.NewEndorsementPost;
import com.lc.qdmky.deleadapter.NewEndorsementAdapter;
import com.lc.qdmky.entity.NewEndorsementBean;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * 指定代言: the distribution goods (NewEndorsementAdapter), paged through pull-to-refresh and
 * load-more; a row opens the goods page.
 */
public class EndorsenmentGoodNewActivity extends BaseActivity {

    private MyRecyclerview recyclerview;
    private SmartRefreshLayout smartRefreshLayout;

    private NewEndorsementAdapter newEndorsementAdapter;
    /**
     * Paging data of the last response; load-more derives the next page number from its
     * current_page.
     */
    private NewEndorsementBean.ResultBean currentResult;
    private NewEndorsementPost newEndorsementPost = new NewEndorsementPost(new AsyCallBack<NewEndorsementBean>() {
        @Override
        public void onSuccess(String toast, int what, NewEndorsementBean bean) throws Exception {
            currentResult = bean.getResult();
            // More pages exist while total exceeds the rows shown so far. With total 25 and
            // per_page 10, page 2 gives 25 > 20 and load-more stays on; page 3 gives 25 > 30,
            // which is false, so it turns off.
            smartRefreshLayout.setEnableLoadMore(currentResult.getTotal() > currentResult.getCurrent_page() * currentResult.getPer_page());
            if (what == 0) {
                // An empty first page shows the no-search picture and text in the empty view keyed
                // by NewEndorsementPost.class instead of a list.
                if (currentResult.getData().isEmpty()) {
                    AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                    list.list.add(R.mipmap.no_search);
                    list.list.add(R.string.no_search_good);
                    AsyActivityView.nothing(context, NewEndorsementPost.class, list);
                } else {
                    // A fresh adapter on each what-0 answer drops the rows of earlier pages.
                    newEndorsementAdapter = new NewEndorsementAdapter(context, currentResult.getData());
                    setList(newEndorsementAdapter);
                }
            } else {
                // Later pages append to the adapter built by the last what-0 answer.
                newEndorsementAdapter.addData(currentResult.getData());
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
            // Both indicators are finished because this one callback serves refresh and load-more
            // alike.
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recyclerview = findViewById(R.id.list_rec);
        smartRefreshLayout = findViewById(R.id.list_refresh);
        setTitleName(getString(R.string.endorsement_good_new));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                newEndorsementPost.page = currentResult.getCurrent_page() + 1;
                newEndorsementPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and passes what 0, so the list is rebuilt rather
                // than extended.
                newEndorsementPost.page = 1;
                newEndorsementPost.execute(context, false, 0);
            }
        });
        newEndorsementPost.execute();
    }
}
