/*
 * Robolectric tests of the app's entry screens. They cover the guide pager handing off to the main
 * screen, bottom tab switching by tap and by EventBus event, route events turning a location fix
 * into a driving-route request, and the new-version dialog. Each test builds its own activities
 * through Robolectric, drives them by clicks or posts, and reads what was started from the shadow
 * activity. A @Before hook resets ButterKnife's static click flag so one test's clicks cannot
 * leave later taps ignored. Helpers find the visible tab fragment and the newest dialog of a type.
 */
package com.lc.qdmky;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import butterknife.internal.DebouncingOnClickListener;

import com.amap.api.navi.AmapNaviPage;
import com.lc.qdmky.activity.GuideActivity;
import com.lc.qdmky.activity.LoginActivity;
import com.lc.qdmky.activity.MainActivity;
import com.lc.qdmky.dialog.NewVersonDialog;
import com.lc.qdmky.eventbus.MainItem;
import com.lc.qdmky.eventbus.RouteEvent;
import com.lc.qdmky.fragment.CarFragment;
import com.lc.qdmky.fragment.ClassfyFragment;
import com.lc.qdmky.fragment.MyFragment;
import com.lc.qdmky.fragment.home_single_common.HomeFragmentSingleCommon;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainTest extends ShopTest {

    /**
     * ButterKnife turns its click listeners back on from the main looper after each click; a test
     * that ends before that would leave them off for the next test.
     */
    @Before
    public void before() throws Exception {
        enableClicks();
    }

    /**
     * Writes true into the private static field through reflection. Passing null as the target
     * works only because the field is static. The call throws NoSuchFieldException if the library
     * has no field of that name.
     */
    static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * setup() runs the activity through create, start, postCreate, resume and visible, so its tab
     * layout and first-load work have started when this returns.
     */
    static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The tab fragment that is shown, or null. */
    static Fragment shown(AppCompatActivity activity) {
        // A tab counts only if it sits in main_frame_layout and is not hidden. The first match in
        // the manager's list is returned, so if two were visible the earlier one would win.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.main_frame_layout && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void theGuideEndOpensTheMainScreenAndALaterStartSkipsTheGuide() throws Exception {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.guide_guide_view);
        // Page 2 is the page whose button ends the guide. The jump is made without smooth
        // scrolling, and the main looper is idled so the pager attaches that page's views before
        // they are searched.
        pager.setCurrentItem(2, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Only children with a click listener are tapped, because which of the pager's attached
        // children holds the end button is not fixed.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent started = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        // The main screen is built from the very intent the guide started, so any extras it
        // carries reach MainActivity. The home tab must be the one shown first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(shown(main) instanceof HomeFragmentSingleCommon);

        // A second guide launch in the same test goes straight to the main screen and finishes,
        // which shows the first run recorded that the guide was completed.
        GuideActivity again = Robolectric.buildActivity(GuideActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void tabsSwitchByTapAndByEventAndMyNeedsALogin() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.navigation2).performClick();
        assertTrue(shown(main) instanceof ClassfyFragment);
        // MainItem(2) selects the car tab here, and MyTest uses MainItem(3) for the My tab.
        EventBus.getDefault().post(new MainItem(2));
        assertTrue(shown(main) instanceof CarFragment);

        // While logged out, the My tab starts the login screen instead and the car tab stays
        // shown. After login, the same tap switches to MyFragment.
        main.findViewById(R.id.navigation4).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(shown(main) instanceof CarFragment);

        login("13800138000");
        main.findViewById(R.id.navigation4).performClick();
        assertTrue(shown(main) instanceof MyFragment);
    }

    /**
     * Grants both location permissions to the application and plants a GPS last-known fix on the
     * shadowed LocationManager, for code that asks the system for the current position.
     */
    private static void grantLocation(double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Test
    public void aRouteEventLocatesSavesTheFixAndOpensTheDrivingRoute() throws Exception {
        // The main screen is opened first, since it is the only built screen that can receive the
        // RouteEvent.
        openMain();
        grantLocation(36.07, 120.38);
        EventBus.getDefault().post(new RouteEvent(0, 36.10, 120.45));
        // The start point is the planted fix (latitude 36.07) and the end is the event's
        // destination (longitude 120.45), read back from AmapNaviPage.getLastParams(). 1e-9 is the
        // tolerance for the doubles.
        assertEquals(36.07, AmapNaviPage.getLastParams().getStart().getCoordinate().latitude, 1e-9);
        assertEquals(120.45, AmapNaviPage.getLastParams().getEnd().getCoordinate().longitude, 1e-9);
        // The fix's latitude is also saved as the string "36.07" under the key lat in the qdmky
        // preferences; mode 0 is MODE_PRIVATE.
        assertEquals("36.07", RuntimeEnvironment.getApplication().getSharedPreferences("qdmky", 0).getString("lat", ""));
    }

    @Test
    public void aRouteEventWithoutALocationShowsTheError() throws Exception {
        openMain();
        // No permission is granted here, so the route is abandoned and a toast reports the missing
        // location permission.
        EventBus.getDefault().post(new RouteEvent(0, 36.10, 120.45));
        assertEquals("缺少定位权限", toast());
    }

    @Test
    public void aNewerVersionOffersTheUpdateInTheStore() throws Exception {
        // The store's version code is raised to 2 before the main screen opens, so the screen's
        // version check offers an update. The dialog appears asynchronously, hence the wait.
        store().version.version_code = 2;
        final MainActivity main = openMain();
        waitFor(() -> latest(NewVersonDialog.class) != null);
        Dialog dialog = latest(NewVersonDialog.class);
        // The update button must start an ACTION_VIEW intent whose data is the app-store page for
        // the app's package.
        dialog.findViewById(R.id.new_verson_updata).performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("https://sj.qq.com/myapp/detail.htm?apkName=com.lc.qdmky.project", market.getDataString());
    }

    /**
     * Walks every dialog Robolectric recorded as shown. Later matches overwrite earlier ones, so
     * the last dialog of the type that is still showing is returned, or null if none is.
     */
    static Dialog latest(Class<? extends Dialog> type) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                found = dialog;
            }
        }
        return found;
    }
}
