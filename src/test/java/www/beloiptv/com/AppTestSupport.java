package www.beloiptv.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import com.bumptech.glide.Glide;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import www.beloiptv.com.utils.AppPrefs;

/** Shared steps of the Robolectric tests. */
public final class AppTestSupport {

    /** Runs the main looper until {@code condition} holds (requests run on Rx's io threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Waits until no image load (Glide) is running and their results are delivered, then drops
     * Glide, so that no load of this test, nor the error image it falls back to, reaches the next
     * test. A finished load leaves the running set before its worker thread has posted its result
     * to the main looper, so the worker threads must be idle too; quiet is checked three times in
     * a row, each after the main looper has run what they posted.
     */
    public static void finishImageLoads() {
        Glide glide = ReflectionHelpers.getStaticField(Glide.class, "glide");
        if (glide != null) {
            Object engine = ReflectionHelpers.getField(glide, "engine");
            Object jobs = ReflectionHelpers.getField(engine, "jobs");
            Object jobFactory = ReflectionHelpers.getField(engine, "engineJobFactory");
            List<ThreadPoolExecutor> workers = new ArrayList<>();
            for (String name : new String[] {"diskCacheExecutor", "sourceExecutor", "sourceUnlimitedExecutor", "animationExecutor"}) {
                workers.add(ReflectionHelpers.getField(ReflectionHelpers.getField(jobFactory, name), "delegate"));
            }
            int[] quietChecks = {0};
            waitUntil(() -> {
                synchronized (engine) {
                    boolean quiet = ((Map<?, ?>) ReflectionHelpers.getField(jobs, "jobs")).isEmpty()
                            && ((Map<?, ?>) ReflectionHelpers.getField(jobs, "onlyCacheJobs")).isEmpty()
                            && workers.stream().allMatch(w -> w.getActiveCount() == 0 && w.getQueue().isEmpty());
                    quietChecks[0] = quiet ? quietChecks[0] + 1 : 0;
                }
                return quietChecks[0] == 3;
            });
        }
        Glide.tearDown();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * From now until RxJavaPlugins.reset(), each request the app starts on Rx's io scheduler waits
     * on its own scheduler in the returned list, in the order started, until triggerActions().
     */
    public static List<TestScheduler> holdRequests() {
        List<TestScheduler> requests = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(io -> {
            TestScheduler request = new TestScheduler();
            requests.add(request);
            return request;
        });
        return requests;
    }

    /**
     * Gives a request already sent a second to be answered (the answers arrive on OkHttp's
     * threads), then runs the main looper, so an answer that should not be shown would be.
     */
    public static void settle() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves the prefs of a user whom the licence check once let in, so tries start behind it. */
    public static AppPrefs loggedIn(String code, String expiry) {
        Context context = RuntimeEnvironment.getApplication();
        AppPrefs prefs = new AppPrefs(context);
        prefs.setUserLoggedIn(true);
        prefs.setUserExpiryDate(expiry);
        prefs.setActiveCodeData(code);
        return prefs;
    }
}
