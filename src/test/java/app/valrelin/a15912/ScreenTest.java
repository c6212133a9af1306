/*
 * Base for the Robolectric screen tests. serve() loads a StubServer with JSON data, points the app
 * at it through the app.server system property and writes the first guider where sign-in would
 * keep it, so it must run before launch(). launch(), click() and settle() then drive the main
 * looper until the network goes quiet. RxJava io work is moved onto the calling thread, and both
 * the hook and the server are torn down after each test. texts() flattens what a view tree shows
 * into one string, so a whole screen can be compared at once.
 */
package app.valrelin.a15912;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.valrelin.a15912.api.ApiClient;
import app.valrelin.a15912.core.AppConfig;
import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import stubserver.StubServer;

/**
 * Shared by the screen tests: the stand-in server loaded with a test's data (JSON, single quotes
 * allowed), the signed-in guider as sign-in would store it, and waiting for the answers.
 */
public abstract class ScreenTest {
    protected StubServer server;

    /** Starts the stand-in server with the data and signs in its first guider. */
    protected void serve(String data) throws Exception {
        // Parsing and re-serialising turns the lenient test JSON, with unquoted keys and single
        // quotes, into standard JSON before the server gets it.
        server = new StubServer(JSON.parseObject(data).toJSONString());
        // The address start returns is what the app reads from app.server. A test can later set
        // this property to another address to make the following requests fail.
        System.setProperty("app.server", server.start(0));
        JSONObject guider = server.data.getJSONArray("guiders").getJSONObject(0);
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so restoreGuider below already sees both preference
        // files.
        app.getSharedPreferences(AppConfig.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AppConfig.KEY_GUIDER, guider.toJSONString()).commit();
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("userId", guider.getString("guiderId"))
                .putString("storeId", guider.getString("storeId")).commit();
        AppConfig.restoreGuider();
        RxJavaHooks.setOnIOScheduler(new Immediate());
    }

    /** Requests start at once rather than on an io thread, so that settle() sees them pending. */
    private static class Immediate implements Func1<Scheduler, Scheduler> {
        @Override
        public Scheduler call(Scheduler scheduler) {
            return Schedulers.immediate();
        }
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // Resets every RxJavaHooks hook, not only the io scheduler, so the next test starts
        // without the immediate scheduler.
        RxJavaHooks.reset();
    }

    /** Starts a screen and waits for its answers. */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        settle();
        return controller.get();
    }

    /** Runs the main looper until no request is pending and the server has been quiet for a while. */
    protected void settle() {
        int quiet = 0;
        int seen = -1;
        // Ends after 8 quiet passes in a row, about 200 ms at 25 ms each, or after 500 passes,
        // about 12.5 s plus looper time. Reaching the limit does not fail the test.
        for (int i = 0; i < 500 && quiet < 8; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            int now = server == null ? 0 : server.requests();
            // A pass is quiet only when the request count is unchanged since the previous pass and
            // ApiClient has nothing pending. Any new request resets the count to 0, and the first
            // pass never counts because seen starts at -1.
            quiet = now == seen && ApiClient.pending() == 0 ? quiet + 1 : 0;
            seen = now;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // One last idle runs the callbacks posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view and waits for what it asks of the server. */
    protected void click(View view) {
        view.performClick();
        settle();
    }

    /** All texts shown under a view, in order, joined by newlines. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so they add no blank lines. Every shown text ends with a
        // newline, the last one included.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
