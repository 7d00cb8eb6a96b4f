/*
 * Order search screen: an edit box, a search button, a clear-history icon and a tag flow of past
 * keywords kept in BaseApplication.BasePreferences under the key held in order. onCreate binds
 * views, then fills the tag list from stored history. A search with non-blank text stores the
 * keyword and rebuilds the list, and both a search and a tag tap open OrderSearchResaultActivity
 * with the keyword and the "status" extra this activity was started with.
 */
package com.lc.qdmky.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.flowlayout.MyFlowLayout;
import com.lc.qdmky.view.flowlayout.MyTagAdapter;
import com.lc.qdmky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class SearchOrderActivity extends BaseActivity {
    /**
     * Preference key shared by getHistory, putHistory and clearHistory, so all three act on the
     * same stored list.
     */
    public String order="order";
    @BindView(R.id.search_order_ed)
    EditText mSearchOrderEd;
    @BindView(R.id.search_order_search)
    TextView mSearchOrderSearch;
    @BindView(R.id.search_order_delete)
    ImageView mSearchOrderDelete;
    @BindView(R.id.search_order_list)
    MyTagFlowLayout mSearchOrderList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_order);
        // Must run before setHistory, which uses mSearchOrderList; without binding that field is
        // still null.
        ButterKnife.bind(this);
        setHistory();
    }

    /**
     * Rebuilds the adapter from a fresh history read, so calling it after any put or clear shows
     * the current list.
     */
    private void setHistory() {
        mSearchOrderList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(order)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s,int flag) {
                TextView tv = new TextView(context);
                // Padding of 18 left/right and 9 top/bottom, converted by getWidthHeight into
                // screen-scaled sizes.
                ScaleScreenHelperFactory.getInstance().loadViewPadding(tv,ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9),ScaleScreenHelperFactory.getInstance().getWidthHeight(18),ScaleScreenHelperFactory.getInstance().getWidthHeight(9));
                tv.setBackgroundResource(R.drawable.shape_f5_solid_corners20);
                tv.setTextColor(getResources().getColor(R.color.s20));
                // COMPLEX_UNIT_PX because getSize already returns a scaled pixel value; the
                // default sp unit would scale it twice.
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScaleScreenHelperFactory.getInstance().getSize(24));
                tv.setText(s.trim());
                return tv;
            }
        });
        mSearchOrderList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // History is read again at click time and indexed by position, which assumes it
                // still matches the list the adapter was built from.
                startActivity(new Intent(SearchOrderActivity.this, OrderSearchResaultActivity.class).putExtra("status", getIntent().getStringExtra("status")).putExtra("keyword", BaseApplication.BasePreferences.getHistory(order).get(position)));
                return true;
            }
        });
    }

    @OnClick({R.id.search_order_search, R.id.search_order_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_order_search:
                // The untrimmed text is stored and sent, while the blank check uses the trimmed
                // text: "  " opens the result page but is not saved.
                String keyword = mSearchOrderEd.getText().toString();
                // 保存搜索历史
                if (!TextUtil.isNull(mSearchOrderEd.getText().toString().trim())) {
                    // 20 is passed along with the keyword and key; what putHistory does with it
                    // lies in BasePreferences.
                    BaseApplication.BasePreferences.putHistory(keyword,order,20);
                    setHistory();
                }
                // Runs whether or not the keyword was saved, so an empty search still opens the
                // result screen.
                startActivity(new Intent(this, OrderSearchResaultActivity.class).putExtra("status", getIntent().getStringExtra("status")).putExtra("keyword", keyword));
                break;
            case R.id.search_order_delete:
                BaseApplication.BasePreferences.clearHistory(order);
                // Refresh after clearing so the tag flow shows the now-empty history.
                setHistory();
                break;
        }
    }
}
