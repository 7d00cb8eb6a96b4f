/*
 * Lets the user pick a province, then a city, then a district from three lists, and hands the
 * three choices to a static callback before closing. One ProvineCityPost is reused for every
 * level: its type and parent_id are set before each execute. Its callback branches on what being
 * 1, 2 or 3, the same values passed as the type, to decide which list gets a new adapter. Picks
 * arrive as ExpressAddressItem events on the main thread: type 1 loads that item's cities, type 2
 * loads its districts, and type 3 finishes. The caller supplies the callback through
 * StartActivity, and onDestroy clears it.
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
import com.lc.qdmky.conn.ProvineCityPost;
import com.lc.qdmky.deleadapter.CityView;
import com.lc.qdmky.deleadapter.ProvinceView;
import com.lc.qdmky.recycler.item.ExpressAddressItem;
import com.lc.qdmky.recycler.view.CityProvinceView;
import com.lc.qdmky.view.MyRecyclerview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopAddressActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView mTitleName;
    @BindView(R.id.address_choose_refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.address_choose_privince)
    MyRecyclerview recyclerviewProvice;
    @BindView(R.id.address_choose_city)
    MyRecyclerview recyclerviewCity;
    @BindView(R.id.address_choose_area)
    MyRecyclerview recyclerviewArea;
    /**
     * Each list gets its own DelegateAdapter in intRecy, and the level adapters are added to these
     * as results arrive.
     */
    private DelegateAdapter areadegate;
    private DelegateAdapter citydelegate;
    private DelegateAdapter provincedelegate;
    //省、市、区适配器
    private CityProvinceView provinceAdapter;
    /**
     * A new level adapter is created on each load. Before the next load its list is emptied, so
     * the lower levels go blank when a higher choice changes.
     */
    public ProvinceView areaAdapter;
    private CityView cityAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_choose);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //设置标题
        setTitleName(getResources().getString(R.string.szdq2));
        // intRecy must run before the first request, because the request callback adds adapters to
        // the delegates it creates.
        intRecy(recyclerviewProvice, 0);
        intRecy(recyclerviewCity, 1);
        intRecy(recyclerviewArea, 2);
        // Both refresh and load-more are turned off; the refresh layout only wraps the lists.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        // The first load asks for the top level with parent id "0", and the result comes back with
        // what equal to 1.
        provineCityPost.type = 1;
        provineCityPost.parent_id = "0";
        provineCityPost.execute(provineCityPost.type);

    }

    /**
     * onEnd stops any refresh or load-more animation whatever the outcome. onSuccess ignores
     * replies whose code is not 0.
     */
    private ProvineCityPost provineCityPost = new ProvineCityPost(new AsyCallBack<ProvineCityPost.Info>() {
        @Override
        public void onEnd(String toast, int what) throws Exception {
            smartRefreshLayout.finishLoadMore();
            smartRefreshLayout.finishRefresh();
        }

        @Override
        public void onSuccess(String toast, int what, Object o, ProvineCityPost.Info info) throws Exception {
            if (info.code == 0) {
                if (what == 1) {
                    provinceAdapter = new CityProvinceView(ShopAddressActivity.this, info.list);
                    provincedelegate.addAdapter(provinceAdapter);
                } else if (what == 2) {
                    // Example: tapping a type 1 item runs execute(2, item). Its reply lands here,
                    // stores that item as the chosen province and shows its cities. The choice is
                    // recorded only once its children have loaded.
                    province = (ExpressAddressItem) o;
                    cityAdapter = new CityView(ShopAddressActivity.this, info.list);
                    citydelegate.addAdapter(cityAdapter);
                } else if (what == 3) {
                    city = (ExpressAddressItem) o;
                    areaAdapter = new ProvinceView(ShopAddressActivity.this, info.list);
                    areadegate.addAdapter(areaAdapter);
                }
            }
        }
    });

    /**
     * Gives the list a VirtualLayoutManager and its own view pool, capped at 10 recycled views of
     * type 0, then creates the matching delegate. num 0, 1 and 2 select province, city and area;
     * any other value sets no adapter.
     */
    private void intRecy(RecyclerView recyclerView, int num) {
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        recyclerView.setRecycledViewPool(viewPool);
        viewPool.setMaxRecycledViews(0, 10);
        if (num == 0) {
            provincedelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(provincedelegate);
        } else if (num == 1) {
            citydelegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(citydelegate);
        } else if (num == 2) {
            areadegate = new DelegateAdapter(layoutManager);
            recyclerView.setAdapter(areadegate);
        }
    }

    private ExpressAddressItem province;
    private ExpressAddressItem city;

    /**
     * Example: picking a city (type 2) empties the area list, then requests districts with that
     * city's id as parent. A district (type 3) is reported only if both province and city are set
     * and a callback exists; otherwise the screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ExpressAddressItem location) {
        if (location.type == 1) {//市一级
            if (cityAdapter != null) {
                cityAdapter.list.clear();
                cityAdapter.notifyDataSetChanged();
            }
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 2;
            provineCityPost.parent_id = location.id;
            provineCityPost.execute(provineCityPost.type, location);
        } else if (location.type == 2) {//区一级
            if (areaAdapter != null) {
                areaAdapter.list.clear();
                areaAdapter.notifyDataSetChanged();
            }
            provineCityPost.type = 3;
            provineCityPost.parent_id = location.id;
            provineCityPost.execute(provineCityPost.type, location);
        } else if (location.type == 3) {
            if (province != null && city != null) {
                if (companyCallBack != null) {
                    companyCallBack.onAddress(province, city, location);
                    finish();
                }
            }
        }
    }

    public interface CompanyCallBack {
        void onAddress(ExpressAddressItem provincePlace, ExpressAddressItem cityPlace, ExpressAddressItem areaPlace);
    }

    /**
     * Static, so StartActivity can hand it over without an Intent. It is shared by every instance
     * and set to null in onDestroy.
     */
    public static CompanyCallBack companyCallBack;

    public static void StartActivity(Context context, CompanyCallBack companyCallBack) {
        ShopAddressActivity.companyCallBack = companyCallBack;
        context.startActivity(new Intent(context, ShopAddressActivity.class));
    }

    @Override
    protected void onDestroy() {
        // Clearing the static callback releases the caller's object once this screen is gone.
        companyCallBack = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
