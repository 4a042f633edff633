package www.beloiptv.com;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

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
