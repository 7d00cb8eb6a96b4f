package com.lc.qdmky.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.qdmky.R;
import com.zcx.helper.activity.AppV4Activity;

/**
 * Base of the app's screens: the title bar (back, title, right text) that the layouts include, and
 * view binding once the content is set.
 */
public class BaseActivity extends AppV4Activity {

    private DelegateAdapter delegateAdapter;
    private RecyclerView.RecycledViewPool viewPool;

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        ButterKnife.bind(this);
        View back = findViewById(R.id.title_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBack(v);
                }
            });
        }
    }

    public void setTitleName(String title) {
        ((TextView) findViewById(R.id.title_name)).setText(title);
    }

    public void setRightName(String name) {
        TextView right = findViewById(R.id.title_right_name);
        right.setText(name);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightClick(v);
            }
        });
    }

    public void onBack(View view) {
        finish();
    }

    public void onRightClick(View view) {
    }

    /** Colours the title bar. */
    public void setTitleBackground(int colorRes) {
        ((View) findViewById(R.id.title_name).getParent()).setBackgroundResource(colorRes);
    }

    /** Shows an icon at the right of the title bar; a tap calls onRightItemClick. */
    public void setRightImage(int drawableRes) {
        TextView right = findViewById(R.id.title_right_name);
        right.setText("");
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRightItemClick(v);
            }
        });
    }

    public void onRightItemClick(View view) {
    }

    /** Tells the app's open screens that something changed (type: 2 endorsement applied, 4 store created). */
    public void setBroad(int type) {
        sendBroadcast(new Intent(getPackageName() + ".BROAD").putExtra("type", type));
    }

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Sets up a list of vlayout sections: a VirtualLayoutManager, a DelegateAdapter for setList /
     * addList, and a shared RecycledViewPool (getViewPool) for the sections' nested lists.
     */
    public void initRecyclerview(RecyclerView recyclerView) {
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setLayoutManager(virtualLayoutManager);
        viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        recyclerView.setAdapter(delegateAdapter);
    }

    public RecyclerView.RecycledViewPool getViewPool() {
        return viewPool;
    }

    /** Replaces every section with this one. */
    public void setList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.clear();
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    /** Appends a section. */
    public void addList(DelegateAdapter.Adapter adapter) {
        delegateAdapter.addAdapter(adapter);
        delegateAdapter.notifyDataSetChanged();
    }

    public void notifyDate() {
        delegateAdapter.notifyDataSetChanged();
    }

    /** Dims the window behind a popup (alpha 0.7 on show, 1 on dismiss). */
    public void blurredBackground(float alpha) {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }
}
