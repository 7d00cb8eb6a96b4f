package com.lc.qdmky;

import com.lc.qdmky.conn.CouponCenterExchangePost;
import com.lc.qdmky.conn.CouponCenterGetPost;
import com.lc.qdmky.recycler.item.CouponFiveItem;
import com.lc.qdmky.recycler.item.CouponFourItem;
import com.lc.qdmky.recycler.item.CouponOneItem;
import com.lc.qdmky.recycler.item.CouponSixItem;
import com.lc.qdmky.recycler.item.CouponTwoItem;
import com.zcx.helper.adapter.Item;
import com.zcx.helper.http.AsyCallBack;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CouponTest extends ShopTest {

    /** What a post's callback got: the parsed info, or the message of onFail. */
    static class Back<T> extends AsyCallBack<T> {
        T info;
        String fail;

        @Override
        public void onSuccess(String toast, int type, T t) {
            info = t;
        }

        @Override
        public void onFail(String toast, int type) {
            fail = toast;
        }
    }

    private static List<Class<?>> classes(List<Item> list) {
        List<Class<?>> classes = new ArrayList<>();
        for (Item item : list) {
            classes.add(item.getClass());
        }
        return classes;
    }

    @Test
    public void couponCenterSortsCouponsIntoRowsAndRefusesAnUnknownCategory() throws Exception {
        login("13800138000");
        Back<CouponCenterGetPost.Info> back = new Back<>();
        CouponCenterGetPost post = new CouponCenterGetPost(back);
        post.category = "";
        post.execute();
        waitFor(() -> back.info != null);
        List<Item> list = back.info.list;
        assertEquals(Arrays.asList(CouponOneItem.class, CouponTwoItem.class, CouponOneItem.class, CouponFourItem.class), classes(list));
        assertEquals(1, ((CouponOneItem) list.get(0)).couponItem.state);
        assertTrue(((CouponTwoItem) list.get(1)).couponItem.distance_start_time > 0);
        assertEquals(0, ((CouponOneItem) list.get(2)).couponItem.state);
        assertEquals(2, ((CouponOneItem) list.get(2)).couponItem.list.size());

        post.category = "99";
        post.execute();
        waitFor(() -> back.fail != null);
        assertEquals("没有这个分类", back.fail);
    }

    @Test
    public void exchangeListOffersWhatThePointsBuyAndNeedsLogin() throws Exception {
        Back<CouponCenterExchangePost.Info> back = new Back<>();
        new CouponCenterExchangePost(back).execute();
        waitFor(() -> back.fail != null);
        assertEquals("请先登录", back.fail);

        login("13800138000");
        new CouponCenterExchangePost(back).execute();
        waitFor(() -> back.info != null);
        List<Item> list = back.info.list;
        assertEquals(Arrays.asList(CouponFiveItem.class, CouponSixItem.class), classes(list));
        // 100 points buy 2 of the 40-point coupon; the other one the member holds already.
        assertEquals(2, ((CouponFiveItem) list.get(0)).couponItem.exchange_num);
    }
}
