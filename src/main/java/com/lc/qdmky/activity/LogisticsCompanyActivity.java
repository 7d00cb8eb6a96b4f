/*
 * Fetches a list through ExpressListPost once, in onCreate, and shows it in a RecyclerView driven
 * by a DelegateAdapter with one sub-adapter per returned entry. The request callback is created in
 * the field initializer but only fires after execute runs. By that point onCreate has already
 * created delegateAdapter, which the callback fills. Callers open the screen through
 * StartActivity, which stores the CompanyCallBack in the static field before it launches the
 * activity.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.ExpressListPost;
import com.lc.qdmky.deleadapter.LogisticsCompanyAdapter;
import com.lc.qdmky.deleadapter.LogisticsLetterAdapter;
import com.lc.qdmky.recycler.item.Company;
import com.lc.qdmky.recycler.item.Letter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

/**
 * Lists letter headers and companies. companyCallBack is static so it outlives the call to
 * StartActivity that sets it; onDestroy clears it.
 */
public class LogisticsCompanyActivity extends BaseActivity {
    private VirtualLayoutManager virtualLayoutManager;
    public DelegateAdapter delegateAdapter;
    public static CompanyCallBack companyCallBack;
    public ExpressListPost expressListPost = new ExpressListPost(new AsyCallBack<ExpressListPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, ExpressListPost.Info info) throws Exception {
            // A code other than 0 adds nothing and leaves the list empty. Entries are appended in
            // list order: a Letter gets a LogisticsLetterAdapter, and every other entry is cast to
            // Company, so an entry of a third type throws ClassCastException. Because adapters are
            // only ever appended, a second execute would show every entry twice.
            if (info.code == 0) {
                for (int i = 0; i < info.list.size(); i++) {
                    if (info.list.get(i) instanceof Letter) {
                        delegateAdapter.addAdapter(new LogisticsLetterAdapter(LogisticsCompanyActivity.this, (Letter) info.list.get(i)));
                    } else {
                        delegateAdapter.addAdapter(new LogisticsCompanyAdapter(LogisticsCompanyActivity.this, (Company) info.list.get(i)));
                    }
                }
            }
        }
    });

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.logistics_rec)
    RecyclerView recyclerview;
    @BindView(R.id.logistics_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.wlgs2));

        virtualLayoutManager = new VirtualLayoutManager(context);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerview.setLayoutManager(virtualLayoutManager);
        // A dedicated pool keeps up to 10 recycled views of view type 0; every other view type
        // keeps the pool's default limit.
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerview.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        recyclerview.setAdapter(delegateAdapter);

        // Both refresh and load-more are turned off, so the single request below is the only load
        // this screen makes.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);

        // delegateAdapter is assigned above, so it exists when the callback runs.
        expressListPost.execute();
    }

    public static void StartActivity(Context mContext, CompanyCallBack mCompanyCallBack) {
        companyCallBack = mCompanyCallBack;
        mContext.startActivity(new Intent(mContext, LogisticsCompanyActivity.class));
    }

    @Override
    protected void onDestroy() {
        // The callback is cleared before super.onDestroy, so no caller's object stays referenced
        // from the static field once this screen is gone.
        companyCallBack = null;
        super.onDestroy();
    }

    public interface CompanyCallBack {
        void onAddress(Company passback);
    }
}
