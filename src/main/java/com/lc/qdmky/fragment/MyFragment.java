/*
 * Builds the user's personal page as a stack of sections inside one RecyclerView, using a vlayout
 * DelegateAdapter. Each time the fragment resumes, and each time a UserInfo event arrives, myPost
 * fetches a MineModle. Its callback clears the adapter and adds the sections in screen order, with
 * a business section chosen by the account's identity. Taps inside the order and assistant
 * sections come back through MineFragmentListen as a key and an item, and each handled item opens
 * its screen behind a login check. initDate must run before the first fetch returns, and onDestroy
 * undoes the EventBus registration made in onActivityCreated.
 */
package com.lc.qdmky.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lc.qdmky.BaseApplication;
import com.lc.qdmky.R;
import com.lc.qdmky.activity.BrowseHistoryActivity;
import com.lc.qdmky.activity.CollageActivity;
import com.lc.qdmky.activity.ContentActivity;
import com.lc.qdmky.activity.CustomerServiceActivity;
import com.lc.qdmky.activity.CutPriceActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.MyCollectActivity;
import com.lc.qdmky.activity.MyEvaluateActivity;
import com.lc.qdmky.activity.MyLuckDrawActivity;
import com.lc.qdmky.activity.PrivateStoreOrderActivity;
import com.lc.qdmky.activity.RefundReturnActivity;
import com.lc.qdmky.activity.ShopAdmissionActivity;
import com.lc.qdmky.conn.MyPost;
import com.lc.qdmky.deleadapter.MineDistribuAdapter;
import com.lc.qdmky.deleadapter.MyEndorsementAdapter;
import com.lc.qdmky.deleadapter.MyMyWalletAdapter;
import com.lc.qdmky.deleadapter.MyXzsAdapter;
import com.lc.qdmky.deleadapter.mine.MineBussinessAdapter;
import com.lc.qdmky.deleadapter.mine.MineBussinessAdapter2;
import com.lc.qdmky.deleadapter.mine.MineOrderAdapter;
import com.lc.qdmky.deleadapter.mine.MyInfomationAdapters;
import com.lc.qdmky.entity.MineModle;
import com.lc.qdmky.eventbus.UserInfo;
import com.lc.qdmky.listener.OnCustomListen;
import com.lc.qdmky.view.AsyFragmentView;
import com.zcx.helper.fragment.AppV4Fragment;
import com.zcx.helper.http.AsyCallBack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFragment extends AppV4Fragment {

    @BindView(R.id.my_rec)
    RecyclerView recyclerView;
    @BindView(R.id.my_asy)
    AsyFragmentView asyFragmentView;
    /**
     * Holds one child adapter per section, and the order of the addAdapter calls is the order on
     * screen.
     */
    public DelegateAdapter adapter;
    /**
     * The same manager is given to both the RecyclerView and the DelegateAdapter, which lays its
     * sections out through it.
     */
    private VirtualLayoutManager virtualLayoutManager;//总指挥
    /**
     * This field, myInfomationAdapter and myXzsAdapter are replaced with new adapters on every
     * successful load.
     */
    private MineOrderAdapter mineOrderAdapter;
    private MyInfomationAdapters myInfomationAdapter;
    private MyMyWalletAdapter myMyWalletAdapter;
    private MyEndorsementAdapter endorsementAdapter;
    private MineDistribuAdapter mineDistribuAdapter;
    private MyXzsAdapter myXzsAdapter;
    /**
     * Replaced by the response of each successful load, and before the first load it is an empty
     * MineModle.
     */
    public MineModle infos = new MineModle();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroy, because EventBus rejects registering the same
        // subscriber twice.
        EventBus.getDefault().register(this);
        // Runs before onResume starts the first fetch, so adapter exists when the callback uses
        // it.
        initDate();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the page after the user returns from any screen it
        // opened.
        myPost.execute(false);
    }

    /**
     * Sets up the empty list, and sections are added only by the myPost callback.
     */
    private void initDate() {
        virtualLayoutManager = new VirtualLayoutManager(getActivity());
        recyclerView.setLayoutManager(virtualLayoutManager);

        adapter = new DelegateAdapter(virtualLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Created with the fragment, but the callback reads adapter and the context only when a
     * response arrives, not when it is built.
     */
    private MyPost myPost = new MyPost(new AsyCallBack<MineModle>() {
        @Override
        public void onSuccess(String toast, int type, MineModle info) throws Exception {
            // Stored first so the storeIn handler later reads the latest in_state.
            infos = info;
            // Clearing removes the previous sections, and without it every resume would stack
            // another copy of each section.
            adapter.clear();
            //我的信息
            myInfomationAdapter = new MyInfomationAdapters(getContext(), info);
            adapter.addAdapter(myInfomationAdapter);
            //我的订单
            mineOrderAdapter = new MineOrderAdapter(getContext(), info, new MineFragmentListen());
            adapter.addAdapter(mineOrderAdapter);

            //按账户身份加入商家模块
          if (info.data.userInfo.identity!=null){
              if (info.data.userInfo.identity.equals("1")) {
                  MineBussinessAdapter2 mineBussinessAdapter2=new MineBussinessAdapter2(getContext());
                  adapter.addAdapter(mineBussinessAdapter2);
              }else if (info.data.userInfo.identity.equals("2")){
                  MineBussinessAdapter mineBussinessAdapter=new MineBussinessAdapter(getContext());
                  adapter.addAdapter(mineBussinessAdapter);
              }
          }


            //小助手
            myXzsAdapter = new MyXzsAdapter(getContext(),info, new MineFragmentListen());
            adapter.addAdapter(myXzsAdapter);

            // One refresh after all sections are added redraws the whole list.
            adapter.notifyDataSetChanged();

            // Saved last, so if any earlier step throws, the parameter from this response is not
            // stored.
            BaseApplication.BasePreferences.saveParamter(info.data.encrypt.parameter);
        }
    });

    /**
     * The key picks the section and object is the tapped item. The cast in each branch must match
     * the key, OrderStatData for the order key and AssistantData for "xzs", or it throws
     * ClassCastException. Keys with no case do nothing.
     */
    private class MineFragmentListen implements OnCustomListen {
        @Override
        public void setListen(final int position, String key, Object object) {
            switch (key) {
                case "全部订单":  //全部订单
                    // This branch only breaks, so this key opens no screen.
                    break;
                case "订单选择":  //订单状态选择
                    MineModle.OrderStatData orderStat = (MineModle.OrderStatData) object;
                    // An order key with no case here does nothing.
                    switch (orderStat.key) {
                        case "notPay"://待支付
                            // The screen is started only from inside the login callback, and the
                            // 200 is passed through as given.
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    // The state comes from the tapped item's position, not from
                                    // orderStat.key. Position 0 gives state 1, position 3 gives state
                                    // 4, so reordering the status items changes which tab opens.
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        // stayRec, stayTake and stayEval work like notPay, each sending position +
                        // 1 as the state.
                        case "stayRec"://待接单
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        case "stayTake"://待取餐
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        case "stayEval"://待评价
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), PrivateStoreOrderActivity.class).putExtra("state", position + 1));
                                }
                            }, 200);
                            break;
                        case "afterSale"://退款/售后
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    // afterSale ignores position and opens the refund screen with
                                    // no extras.
                                    getContext().startActivity(new Intent(getContext(), RefundReturnActivity.class));
                                }
                            }, 200);
                            break;
                    }
                    break;
                case "xzs":  //小助手选择
                    MineModle.AssistantData assistant = (MineModle.AssistantData) object;
                    // Each assistant key opens one screen after the login check, and unknown keys
                    // do nothing.
                    switch (assistant.key) {
                        case "contentColl"://内容收藏
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), ContentActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeFoll"://店铺关注
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    // MyCollectActivity serves storeFoll with status false and
                                    // goodsFoll with status true, and the flag is the only
                                    // difference.
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status",false));
                                }
                            }, 200);
                            break;
                        case "goodsFoll"://商品关注
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), MyCollectActivity.class).putExtra("status",true));
                                }
                            }, 200);
                            break;
                        case "browseRec"://浏览记录
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), BrowseHistoryActivity.class));
                                }
                            }, 200);
                            break;
                        case "myGroup"://我的拼团
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    // CollageActivity here and CutPriceActivity under myCut both
                                    // get status false.
                                    getContext().startActivity(new Intent(getContext(), CollageActivity.class).putExtra("status",false));
                                }
                            }, 200);
                            break;
                        case "myCut"://我的砍价
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), CutPriceActivity.class).putExtra("status",false));
                                }
                            }, 200);
                            break;
                        case "myLuck"://我的抽奖
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), MyLuckDrawActivity.class));
                                }
                            }, 200);
                            break;
                        case "myEval"://我的评价
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), MyEvaluateActivity.class));
                                }
                            }, 200);
                            break;
                        case "customer"://客服
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
                                }
                            }, 200);
                            break;
                        case "storeIn"://商家入驻
                            LoginActivity.CheckLoginStartActivity(getContext(), new LoginActivity.LoginCallBack() {
                                @Override
                                public void login(String phone) {
                                    // in_state is read when the callback runs, so it comes from
                                    // the latest load stored in infos.
                                    if (infos!=null){
                                        getContext().startActivity(new Intent(getContext(), ShopAdmissionActivity.class).putExtra("in_state",infos.data.userInfo.in_state));
                                    }
                                }
                            }, 200);
                            break;
                    }
            }
        }
    }

    /**
     * POSTING delivers the event on the thread that posted it, so the reload starts on that
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(UserInfo userInfo) {
        // The new token is handed to myPost before the reload is started.
        myPost.refreshToken(userInfo.token);
        myPost.execute(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in onActivityCreated, so later UserInfo events no longer
        // reach this fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutId() {
        return R.layout.fragment_my;
    }
}
