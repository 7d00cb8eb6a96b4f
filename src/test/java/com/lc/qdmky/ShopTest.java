package com.lc.qdmky;

import android.os.Looper;

import com.zcx.helper.http.AsyPostForm;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import shopserver.ShopServer;
import shopserver.Store;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a freshly seeded shop server for each test, which the app's posts reach
 * through the qdmky.server setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected ShopServer server;

    @Before
    public void startServer() throws Exception {
        // A fresh event bus: screens of earlier tests stay registered on the default one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = ShopServer.start(0);
        System.setProperty("qdmky.server", server.baseUrl());
    }

    @After
    public void stopServer() throws Exception {
        // Lets every post in flight be answered in this test, not in the next one's setup; the
        // last idle also ends ButterKnife's click debounce, which the main looper resets.
        settle();
        server.stop();
    }

    protected Store store() {
        return server.store();
    }

    /** Runs the main looper until the condition holds (the server's answer has been handled). */
    protected void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.call());
    }

    /** Runs the main looper until every post sent so far has been answered and its answer handled. */
    protected void settle() throws Exception {
        Field executor = AsyPostForm.class.getDeclaredField("EXECUTOR");
        executor.setAccessible(true);
        ThreadPoolExecutor posts = (ThreadPoolExecutor) executor.get(null);
        waitFor(() -> posts.getActiveCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the seed member with the given phone in, as a login would save it. */
    protected Store.Member login(String phone) {
        Store.Member member = store().memberByPhone(phone);
        BaseApplication.BasePreferences.saveToken(store().login(member));
        return member;
    }

    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
