/*
 * Shows the member's notices one page at a time. messageListPost carries the page number and
 * reports with a what value: 0 rebuilds the list from page 1, 1 appends the next page.
 * currentResult keeps the last page's paging data, which both the load-more switch and the next
 * page number depend on.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;


import com.lc.qdmky.R;
import com.lc.qdmky.conn.MessageListPost;
import com.lc.qdmky.deleadapter.MessageNoticeView;
import com.lc.qdmky.view.AsyActivityView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.asy.AsyViewLayout;

/**
 * The member's notices (MessageNoticeView), paged through pull-to-refresh and load-more; a tap on a
 * notice opens what its jump_state names.
 */
public class MessageActivity extends BaseActivity {

    private MyRecyclerview recyclerview;
    private SmartRefreshLayout smartRefreshLayout;

    private MessageNoticeView messageNoticeView;
    private MessageListPost.Result currentResult;
    private MessageListPost messageListPost = new MessageListPost(new AsyCallBack<MessageListPost.Info>() {
        @Override
        public void onSuccess(String toast, int what, MessageListPost.Info info) throws Exception {
            currentResult = info.result;
            // Load-more stays on only while rows remain: total 25 with per_page 10 gives true on
            // page 2 (25 > 20) and false on page 3 (25 > 30).
            smartRefreshLayout.setEnableLoadMore(info.result.total > info.result.current_page * info.result.per_page);
            if (what == 0) {
                if (info.result.data.isEmpty()) {
                    AsyViewLayout.AsyList list = new AsyViewLayout.AsyList();
                    list.list.add(R.mipmap.no_search);
                    list.list.add(R.string.no_message);
                    // An empty first page replaces the list with the nothing view, showing the
                    // no_search image and the no_message text.
                    AsyActivityView.nothing(context, MessageListPost.class, list);
                } else {
                    messageNoticeView = new MessageNoticeView(context, info.result.data);
                    setList(messageNoticeView);
                }
            } else {
                // Appending needs the adapter built by an earlier non-empty what-0 result.
                messageNoticeView.messageNoticeItems.addAll(info.result.data);
                messageNoticeView.notifyDataSetChanged();
            }
        }

        @Override
        public void onEnd(String toast, int what) throws Exception {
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
        setTitleName(getString(R.string.my_message_center));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is one past the last page received, e.g. current_page 2 asks for
                // page 3.
                messageListPost.page = currentResult.current_page + 1;
                messageListPost.execute(context, false, 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                messageListPost.page = 1;
                messageListPost.execute(context, false, 0);
            }
        });
        messageListPost.execute();
    }
}
