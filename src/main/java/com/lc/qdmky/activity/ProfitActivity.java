/*
 * Shows a distribution account's earnings screen. Once the layout is ready, it binds the views and
 * sends one request carrying the distribution id from the launching intent. A successful reply
 * fills the amount labels and draws a line chart from the returned list of numeric strings. The
 * request object is a field that also holds the id, and the click handler reads it back to pass
 * the same id to the withdrawal and detail screens. Clicks on the summary blocks map to fixed
 * status and order extras.
 */
package com.lc.qdmky.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.conn.DistributionHomePost;
import com.lc.qdmky.utils.ChangeUtils;
import com.zcx.helper.http.AsyCallBack;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfitActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.profit_now)
    TextView mProfitNow;
    @BindView(R.id.profit_balance)
    TextView mProfitBalance;
    @BindView(R.id.profit_about)
    ImageView mProfitAbout;
    @BindView(R.id.profit_now_iv)
    ImageView iv;
    @BindView(R.id.profit_tx)
    TextView mProfitTx;
    @BindView(R.id.profit_ljsy)
    LinearLayout mProfitLjsy;
    @BindView(R.id.profit_ljsy_yjs)
    LinearLayout mProfitLjsyYjs;
    @BindView(R.id.profit_ljsy_wjs)
    LinearLayout mProfitLjsyWjs;
    @BindView(R.id.profit_jrsy)
    LinearLayout mProfitJrsy;
    @BindView(R.id.profit_jrsy_yjs)
    LinearLayout mProfitJrsyYjs;
    @BindView(R.id.profit_jrsy_wjs)
    LinearLayout mProfitJrsyWjs;
    @BindView(R.id.profit_chart)
    LineChart mLineChart;

    /**
     * Holds the last reply whose code was 0; a failed reply leaves the earlier value in place.
     */
    private DistributionHomePost.Info currentInfo;
    /**
     * Request whose callback drives the whole screen update. Its distribution_id is set in
     * onAsyLayoutInit before execute, and the click handler reads it back later.
     */
    private DistributionHomePost distributionHomePost = new DistributionHomePost(new AsyCallBack<DistributionHomePost.Info>() {
        // Each of the four summary layouts must have a TextView as its first child, because the
        // amounts are written through getChildAt(0) casts; any other first child throws
        // ClassCastException.
        @Override
        public void onSuccess(String toast, int type, DistributionHomePost.Info info) throws Exception {
            // Only code 0 updates the screen; any other code shows the server's message as a toast
            // and leaves the labels and chart as they were.
            if (info.code == 0) {
                currentInfo = info;
                mProfitNow.setText(info.close_pro);
                // The balance line depends on a global switch: is_balance must equal "1" exactly,
                // and any other value hides it with GONE so it takes no space.
                if (BaseApplication.swichInfo.is_balance.equals("1")) {
                    mProfitBalance.setVisibility(View.VISIBLE);
                    mProfitBalance.setText("账户余额: ¥" + info.usable_money);
                } else
                    mProfitBalance.setVisibility(View.GONE);
                ((TextView) mProfitLjsyYjs.getChildAt(0)).setText("¥" + info.total_close_brokerage);
                ((TextView) mProfitLjsyWjs.getChildAt(0)).setText("¥" + info.wait_pro);
                ((TextView) mProfitJrsyYjs.getChildAt(0)).setText("¥" + info.today_close_pro);
                ((TextView) mProfitJrsyWjs.getChildAt(0)).setText("¥" + info.today_wait_pro);

                // Passes the raw string list on; parsing and any bad entries are handled inside
                // setData.
                setData(info.list);//设置数据
            } else {
                ToastUtils.showShort(info.message);
            }
        }
    });

    /**
     * Only sets the layout here; view binding and the network request wait for onAsyLayoutInit.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_profit);
    }

    @Override
    public void onAsyLayoutInit(@Nullable Bundle savedInstanceState) {
        // Binding must come before execute below, because the reply callback writes straight into
        // the bound views and would meet null fields otherwise.
        ButterKnife.bind(this);
        setTitleName(context.getResources().getString(R.string.sy));

        ChangeUtils.setImageColor(iv);

        // A missing "id" extra gives null, which is stored as is and forwarded by every click that
        // passes the id on.
        distributionHomePost.distribution_id = getIntent().getStringExtra("id");
        distributionHomePost.execute();
    }

    /**
     * Routes the eight bound views. The about icon opens a web page and the withdraw text opens
     * the cash screen. The six summary blocks open the detail list with a status extra of "0" for
     * the ljsy group and "1" for the jrsy group, and an order extra of "1" only for the wjs blocks
     * and "2" otherwise. In each group the outer block and its yjs block send identical extras.
     */
    @OnClick({R.id.profit_about, R.id.profit_tx, R.id.profit_ljsy, R.id.profit_ljsy_yjs, R.id.profit_ljsy_wjs,
            R.id.profit_jrsy, R.id.profit_jrsy_yjs, R.id.profit_jrsy_wjs})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profit_about:
                WebActivity.startActivitys(context, getResources().getString(R.string.sy_info), "http://m.shop.example/v2.0/distribution_my/explain");
                break;
            // Forwards the same distribution id this screen was opened with.
            case R.id.profit_tx:
                startActivity(new Intent(ProfitActivity.this, CashDrawalActivity.class).putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_yjs:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_ljsy_wjs:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdActivity.class).putExtra("status", "0").putExtra("order", "1")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_yjs:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "2")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            case R.id.profit_jrsy_wjs:
                startActivity(new Intent(ProfitActivity.this, ProfitRecoverdActivity.class).putExtra("status", "1").putExtra("order", "1")
                        .putExtra("id", distributionHomePost.distribution_id));
                break;
            // Unmatched ids do nothing; only the listed views get this listener.
            default:
        }
    }

    /**
     * Rebuilds the whole chart from the reply's list of numeric strings, one point per element
     * with the element's index as x, then styles it and starts a two-second animation on both
     * axes. Dragging and scaling are turned off, so the chart stays at its fitted view.
     */
    private void setData(List<String> lists) {
        //隐藏x y轴的分割线
        mLineChart.setDrawBorders(false);
        //取消x轴拖动
        mLineChart.setDragEnabled(false);
        //关闭缩放
        mLineChart.setScaleEnabled(false);

        //设置数据
        List<Entry> values = new ArrayList<>();
        // Parsing stops at the first entry that is not a float and keeps only the points before
        // it; for example ["1.5","x","2"] gives the single point (0, 1.5). A null list also lands
        // in the catch, which leaves the chart empty.
        try {
            for (int i = 0; i < lists.size(); i++) {
                values.add(new Entry(i, Float.valueOf(lists.get(i)) * 100 / 100));
            }
        } catch (Exception e) {
            //遇到无法解析的数据时停止添加
        }

        //设置数据1 参数1：数据源 参数2：图例名称
        LineDataSet set1 = new LineDataSet(values, "Label");
        // Point labels always show two decimals, so 3.5 becomes "3.50" and 2 becomes "2.00".
        set1.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> {
            DecimalFormat df = new DecimalFormat("0.00");
            return df.format(value);
        });
        set1.setColor(getResources().getColor(R.color.main_color));
        set1.setCircleColor(getResources().getColor(R.color.main_color));
        set1.setLineWidth(1f);
        set1.setValueTextColor(getResources().getColor(R.color.main_color));
        set1.setValueTextSize(10f);
        //设置平滑曲线
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        //填充曲线的下方区域
        set1.setDrawFilled(true);
        //设置填充颜色
        set1.setFillColor(getResources().getColor(R.color.main_color));

        //y轴右侧 第二根y轴数据
        YAxis yRight = mLineChart.getAxisRight();
        yRight.setEnabled(false);
        //设置第一根y轴 具体属性
        YAxis yLeft = mLineChart.getAxisLeft();
        // Both y axes are hidden, so values can be read only from the point labels; the left axis
        // minimum of 0 still keeps the vertical range starting at zero.
        yLeft.setEnabled(false);
        yLeft.setLabelCount(50, false); //设置y轴标签的数量 不强制显示
        yLeft.setAxisMinimum(0f);//设置y轴最小值

        //设置渐变色
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.line_chart_gradient);
        // The fill uses a gradient drawable. The alpha set next is applied to that same drawable
        // object, so the fill is drawn mostly transparent (30 out of 255).
        set1.setFillDrawable(drawable);
        drawable.setAlpha(30);

        XAxis xAxis = mLineChart.getXAxis();
        xAxis.setTextColor(Color.parseColor("#8f8c8c"));
        xAxis.setTextSize(10f);
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);//设置坐标轴网格线
        xAxis.setDrawLabels(true);
        //设置X轴显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //设置X轴坐标之间的最小间隔
        xAxis.setGranularity(1f);
        //设置X轴坐标之间的最小间隔是否可用
        xAxis.setGranularityEnabled(false);
        //x轴标签显示日期，最后一个点（下标6）为今天
        xAxis.setValueFormatter((value, axis) -> {
            // Index 6 is treated as today and each lower index as one day earlier: value 4 gives
            // the date two days before today, written as two-digit month, a dot, then two-digit
            // day. The int cast truncates fractional axis positions.
            long time = System.currentTimeMillis() - 24L * 60 * 60 * 1000 * (6 - (int) value);
            return DateFormat.format("MM.dd", time).toString();
        });
        // The description and the legend are both switched off, so the series name "Label" given
        // above is never shown.
        Description description = new Description();
        description.setEnabled(false);
        mLineChart.setDescription(description);

        Legend legend = mLineChart.getLegend();
        legend.setEnabled(false);

        LineData lineData = new LineData(set1);
        // invalidate redraws with the new data, and the two animations then replay the drawing
        // over 2000 ms along x and along y.
        mLineChart.setData(lineData);
        //生成表格时动画效果 (图表生成时曲线的动画，这里是由上到下逐渐显示)
        mLineChart.invalidate();
        mLineChart.animateX(2000);
        mLineChart.animateY(2000);
    }

}
