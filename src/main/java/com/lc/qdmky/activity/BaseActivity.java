package com.lc.qdmky.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lc.qdmky.R;
import com.zcx.helper.activity.AppV4Activity;

/**
 * Base of the app's screens: the title bar (back, title, right text) that the layouts include, and
 * view binding once the content is set.
 */
public class BaseActivity extends AppV4Activity {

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

    public void startVerifyActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
