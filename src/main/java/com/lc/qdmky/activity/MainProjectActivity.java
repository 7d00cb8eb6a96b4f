/*
 * Shows a list of project categories loaded once through ShopTyleListGet, with pull refresh and
 * load-more both turned off. A caller opens it through StartActivity, which parks a
 * CompanyCallBack in a static field for as long as the screen lives, and onDestroy clears that
 * field.
 */
package com.lc.qdmky.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.qdmky.R;
import com.lc.qdmky.conn.ShopTyleListGet;
import com.lc.qdmky.deleadapter.ProjectMemberView;
import com.lc.qdmky.recycler.item.ClassilyItem;
import com.lc.qdmky.recycler.item.ClassilyTabItem;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

public class MainProjectActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.project_rec)
    MyRecyclerview recyclerview;
    @BindView(R.id.project_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    public static CompanyCallBack companyCallBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_project);
        ButterKnife.bind(this);
        setTitleName(getResources().getString(R.string.zyxm));
        initRecyclerview(recyclerview);
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // Fills the list from the request's success callback, and onEnd stops the refresh
        // indicators.
        shopTyleListGet.execute();


    }

    public static void StartActivity(Context context, CompanyCallBack callBack) {
        // Kept static so the callback is reachable without passing through the Intent; starting
        // the screen again replaces the earlier callback.
        companyCallBack = callBack;
        context.startActivity(new Intent(context, MainProjectActivity.class));

    }

    private ShopTyleListGet shopTyleListGet = new ShopTyleListGet(new AsyCallBack<ClassilyTabItem>() {
        @Override
        public void onSuccess(String toast, int what, ClassilyTabItem classilyTabItems) throws Exception {

            // The whole result is wrapped in one ProjectMemberView and handed to the base class
            // list.
            setList(new ProjectMemberView(context, classilyTabItems));

        }


        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    });

    public interface CompanyCallBack {
        void onAddress(ClassilyItem classilyItem);
    }


    @Override
    protected void onDestroy() {
        // Cleared before super so the static field stops holding the caller's callback once the
        // screen closes.
        companyCallBack = null;
        super.onDestroy();
    }
}
