/*
 * Runs nearby-store searches and keeps their keywords as a tappable history stored in preferences
 * under the key in `nearby`. Two paths lead to `search`: the keyboard's search action, and a tap
 * on a history tag, which first copies the tag into the field. `search` records the keyword,
 * redraws the tags and sends the one shared StoreSearchPost. Its callback swaps the result list
 * under the history.
 */
package com.lc.qdmky.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.StoreSearchPost;
import com.lc.qdmky.utils.TextUtil;
import com.lc.qdmky.view.flowlayout.MyFlowLayout;
import com.lc.qdmky.view.flowlayout.MyTagAdapter;
import com.lc.qdmky.view.flowlayout.MyTagFlowLayout;
import com.zcx.helper.http.AsyCallBack;

/**
 * 搜索附近门店: a keyword (search key of the keyboard, or a history tag) lists the stores found below
 * the history.
 */
public class SearchNearbyActivity extends BaseActivity {
    /** Preference key of this screen's search history. */
    public String nearby = "nearby";
    @BindView(R.id.title_keyword)
    EditText title;
    @BindView(R.id.title_right_delete)
    ImageView ivDelete;
    @BindView(R.id.search_history_list)
    MyTagFlowLayout mSearchHistoryList;
    @BindView(R.id.search_history_delete)
    ImageView mHistoryDelete;
    private ListView list;

    /**
     * One request object is reused for every search: `search` sets its keyword field and then
     * calls execute. On success the ListView gets a new ArrayAdapter that shows each entry of
     * info.list as plain text. An empty result still clears the list, and it adds a toast.
     */
    private StoreSearchPost storeSearchPost = new StoreSearchPost(new AsyCallBack<StoreSearchPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, StoreSearchPost.Info info) throws Exception {
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, info.list));
            if (info.list.isEmpty()) {
                ToastUtils.showShort(getString(R.string.search_nearby_none));
            }
        }

        @Override
        public void onFail(String toast, int type) throws Exception {
            // Shows the server's failure message; the previous results stay on screen.
            ToastUtils.showShort(toast);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_nearby);
        list = findViewById(R.id.search_nearby_list);
        // The field starts empty, so the clear icon starts hidden. The watcher below shows it
        // again once the field has any text.
        ivDelete.setVisibility(View.GONE);
        title.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ivDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        title.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key starts a search, but returning true consumes every editor
                // action, so other keys do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(title.getText().toString().trim());
                }
                return true;
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field fires afterTextChanged with length 0, which hides this icon
                // again.
                title.setText("");
            }
        });
        mHistoryDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wipes the stored history, then redraws the tags from the now empty list.
                BaseApplication.BasePreferences.clearHistory(nearby);
                setHistory();
            }
        });
        setHistory();
    }

    private void search(String keyword) {
        // Null or blank keywords, as TextUtil.isNull judges them, are dropped without recording or
        // searching.
        if (TextUtil.isNull(keyword)) {
            return;
        }
        // Records the keyword in this screen's history (passing 20 to putHistory), then redraws
        // the tags at once, before the request returns.
        BaseApplication.BasePreferences.putHistory(keyword, nearby, 20);
        setHistory();
        // The keyword must be on the shared request object before execute, which sends its current
        // fields.
        storeSearchPost.keyword = keyword;
        storeSearchPost.execute();
    }

    private void setHistory() {
        // Builds a fresh tag adapter from the stored history on every call, so the tags follow
        // each change to the stored list.
        mSearchHistoryList.setAdapter(new MyTagAdapter<String>(BaseApplication.BasePreferences.getHistory(nearby)) {
            @Override
            public View getView(MyFlowLayout parent, int position, String s, int flag) {
                TextView tv = new TextView(context);
                // Padding values are raw pixels, not dp.
                tv.setPadding(24, 12, 24, 12);
                tv.setTextColor(getResources().getColor(R.color.s20));
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tv.setText(s);
                return tv;
            }
        });
        mSearchHistoryList.setOnTagClickListener(new MyTagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, MyFlowLayout parent) {
                // Reads the history again at tap time; position indexes that list, which matches
                // the tags as long as the history hasn't changed since they were drawn. The tapped
                // keyword is then searched and recorded again.
                String keyword = BaseApplication.BasePreferences.getHistory(nearby).get(position);
                title.setText(keyword);
                search(keyword);
                return true;
            }
        });
    }
}
