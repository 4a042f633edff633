package www.beloiptv.com.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.function.BooleanSupplier;

import www.beloiptv.com.StubBackend;
import www.beloiptv.com.activity.CategoryListActivity;
import www.beloiptv.com.activity.MainScreenActivity;
import www.beloiptv.com.asynctask.FileAsyncTask;
import www.beloiptv.com.asynctask.FileAsyncTask1;

/**
 * Starts the older version's catalogue as it runs behind the licence check: the main screen as
 * LoginAsyncTask opens it, then the catalogue task that LoginAsyncTask1 runs once activation
 * passes, on a category XML of the backend stand-in (stubs/catalogue/old).
 */
final class OldCatalogue {

    /** Where the stand-in's catalogue JSON points the old main screen's tiles. */
    static final String XML = "http://xml.streamhost.example/iptv/";

    private OldCatalogue() {
    }

    /** Runs FileAsyncTask1 for SERIES, FileAsyncTask otherwise, as LoginAsyncTask1 does. */
    static MainScreenActivity load(String cateName, String file) {
        StubBackend.start();
        MainScreenActivity.pDialog = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainScreenActivity.class)
                .putExtra("expired_data", "31-12-2099")
                .putExtra("jsonUrl", "http://protocolapk.streamhost.example/data564645346546545200.json");
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class, intent).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // started activities are recorded app-wide: drop those of an earlier load
        }
        CategoryListActivity.cateName = cateName;
        if ("SERIES".equals(cateName)) {
            new FileAsyncTask1(main, main).execute(XML + file, "SERIES");
        } else {
            new FileAsyncTask(main, main).execute(XML + file, cateName);
        }
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || alert() != null);
        return main;
    }

    /** Loads the category and opens the list screen that ButtonAsyncTask starts. */
    static CategoryListActivity open(String cateName, String file) {
        return start(cateName, file).get();
    }

    /** As {@link #open}, giving the list screen's controller. */
    static ActivityController<CategoryListActivity> start(String cateName, String file) {
        MainScreenActivity main = load(cateName, file);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(CategoryListActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<CategoryListActivity> list = Robolectric.buildActivity(CategoryListActivity.class, next).setup();
        idle();
        return list;
    }

    /** The latest dialog shown, unless it is a progress spinner. */
    static AlertDialog alert() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog instanceof ProgressDialog ? null : dialog;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper while background tasks (AsyncTask, timers) finish. */
    static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
