/*
 * Runs the app by hand against a live shop server. It uses the port from the shop.port property,
 * or any free port when that is absent, and points the app at the server through qdmky.server. It
 * resolves the launcher activity from the package manager, then repeats three steps: settle the
 * looper, print the screen, and move on to the next screen. The walk stops at the first screen
 * without a guide pager, or at one whose last page starts nothing, and then the server is stopped.
 */
package com.lc.qdmky;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the shop server, launches the launcher activity in
 * Robolectric as Android would, and prints each screen that opens: every visible view with its id
 * name, class and text. A first-run user taps through the guide to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        // Integer.getInteger gives 0 when the property is unset, and port 0 lets the server pick a
        // free port.
        ShopServer server = ShopServer.start(Integer.getInteger("shop.port", 0));
        System.setProperty("qdmky.server", server.baseUrl());
        System.out.println("shop server at " + server.baseUrl());
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Finds the activity that the manifest marks as MAIN and LAUNCHER within this package.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        while (activity != null) {
            settle();
            print(activity);
            activity = next(activity);
        }
        server.stop();
    }

    /** A first-run user taps the last guide page; the screen that it starts opens next. */
    private Activity next(Activity activity) throws Exception {
        // The view is looked up by its resource name at runtime; a screen without that view
        // returns null and ends the walk.
        View guide = activity.findViewById(activity.getResources().getIdentifier("guide_guide_view", "id", activity.getPackageName()));
        if (guide == null) {
            return null;
        }
        // Assumes the guide view is a support ViewPager; any other view type would throw a
        // ClassCastException here.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) guide;
        // Jumps to the last page without animation, then settles so the pager lays out the
        // children of that page.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        settle();
        // The pager can keep neighbouring pages as children, so every child that has a click
        // listener is clicked, not only the current page.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Builds the started screen from the same intent, so it receives that intent's extras.
        return started == null ? null : Robolectric.buildActivity(Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
    }

    /**
     * Runs a fixed 30 rounds of idle plus 50 ms of sleep, about 1.5 s in all, so background
     * answers can post back; it does not check whether those posts have finished.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // Skips GONE and INVISIBLE views along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : resourceName(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A view with neither an id nor text is not printed, but its children are still walked at
        // the deeper indent.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + id + " " + view.getClass().getSimpleName() + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String resourceName(View view) {
        try {
            // Ids that do not come from resources make getResourceEntryName throw, and such views
            // print with no id name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "";
        }
    }
}
