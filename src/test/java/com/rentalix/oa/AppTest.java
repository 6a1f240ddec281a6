package com.rentalix.oa;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentalix.oa.login.LoginActivity1;
import com.rentalix.oa.login.StartActivity;
import com.rentalix.oa.standin.StandInServer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sygl.manager.R;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app from its launcher against the stand-in server.
 */
public abstract class AppTest {

    @BeforeClass
    public static void startServer() {
        StandInServer.ensureStarted();
    }

    /**
     * Each test stands for a fresh process: posted work runs (ButterKnife re-enables clicks that
     * way), screens left from earlier tests get no more events, and FileProvider forgets the
     * storage folders of earlier tests.
     */
    @After
    public void endProcess() {
        shadowOf(Looper.getMainLooper()).idle();
        StandInServer.setDown(false);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** Opens a screen with string extras given as name, value pairs. */
    protected static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the launcher activity, lets the splash run and returns the screen it opens. */
    protected static Activity launch() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return next(start);
    }

    /**
     * Opens the activity that the given one started last, with the intent carried through a
     * Parcel as the system carries it between screens.
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started from " + from.getClass().getSimpleName(), started);
        Parcel parcel = Parcel.obtain();
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        intent.setExtrasClassLoader(AppTest.class.getClassLoader());
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in from the launcher through the login screen and returns the main screen. */
    protected static <T extends Activity> T login(String user, String password) {
        LoginActivity1 login = (LoginActivity1) launch();
        ((EditText) login.findViewById(R.id.etAccount)).setText(user);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        ((CheckBox) login.findViewById(R.id.cbAgree)).setChecked(true);
        login.findViewById(R.id.btnLogin).performClick();
        waitUntil(login::isFinishing);
        return next(login);
    }

    protected static <T extends Activity> T loginAsAdmin() {
        return login("admin", "123456");
    }

    /** Loads more while the stand-in server is down, waits for the failure's toast, and brings it up. */
    protected static void failLoadMore(SmartRefreshLayout refresh) {
        StandInServer.setDown(true);
        waitUntil(refresh::autoLoadMore);
        waitUntil(() -> toast() != null && toast().startsWith("网络连接失败"));
        StandInServer.setDown(false);
    }

    /** Runs the main looper until the condition holds, while requests run on their threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows of a list screen's adapter (not counting its empty view). */
    protected static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void clickRow(RecyclerView list, int position) {
        row(list, position).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Waits for a list screen's first load and returns its list. */
    protected static RecyclerView loaded(Activity activity, int listId, int count) {
        RecyclerView list = activity.findViewById(listId);
        waitUntil(() -> rows(list) == count);
        return list;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void assertText(String expected, Activity activity, int id) {
        assertEquals(expected, text(activity, id));
    }
}
