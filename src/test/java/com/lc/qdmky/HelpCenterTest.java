/*
 * Checks that the help center lists the server's help categories, each with a nested list of
 * articles. It also checks that an article opens in the web screen and that a pull to refresh
 * reloads the categories.
 */
package com.lc.qdmky;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lc.qdmky.activity.HelpCenterActivity;
import com.lc.qdmky.activity.WebActivity;
import com.lc.qdmky.conn.Conn;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;

import shopserver.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class HelpCenterTest extends ShopTest {

    @Test
    public void helpCenterListsTheServersArticlesAndReloadsOnPull() throws Exception {
        final HelpCenterActivity activity = Robolectric.buildActivity(HelpCenterActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.helpcenter_rec);
        // Three categories come from the server. The outer and nested RecyclerViews are then
        // measured and laid out by hand so their rows exist as child views.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        ViewGroup first = (ViewGroup) list.getChildAt(0);
        assertEquals("账户问题", ((TextView) first.findViewById(R.id.help_center_title)).getText().toString());
        RecyclerView articles = first.findViewById(R.id.help_center_articles);
        articles.measure(0, 0);
        articles.layout(0, 0, 1080, 2000);
        TextView article = (TextView) articles.getChildAt(1);
        assertEquals("忘记密码怎么办", article.getText().toString());
        article.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The article page is ARTICLE_VIEW_WEB followed by 2 for this article.
        assertEquals(Conn.ARTICLE_VIEW_WEB + 2, web.getStringExtra("file"));

        // A fourth category added to the store appears only after a reload, and the pull must also
        // have ended.
        Store.HelpCategory added = new Store.HelpCategory();
        added.title = "优惠券";
        added.article = new ArrayList<>();
        store().help_center.add(added);
        SmartRefreshLayout refresh = activity.findViewById(R.id.helpcenter_refreshLayout);
        refresh.autoRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertFalse(refresh.isRefreshing());
    }
}
