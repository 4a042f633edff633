/*
 * Robolectric tests that start HomeActivity against the stub backend from a session saved by
 * AppTestSupport.loggedIn with code 246810 and expiry 31-12-2030. They check the two date labels,
 * check that every menu entry and the key icon start the expected screen, and check that a
 * confirmed logout clears the session. Navigation is read from the activity's started-activity
 * queue. click waits until an intent is queued and then takes it off the queue, so each check sees
 * the intent of its own click.
 */
package www.beloiptv.com.user_flow.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Calendar;

import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.user_flow.info.InfoActivity;
import www.beloiptv.com.user_flow.live.LiveTvCategoryListActivity;
import www.beloiptv.com.user_flow.login.LoginActivity;
import www.beloiptv.com.user_flow.movies.MoviesSelectionActivity;
import www.beloiptv.com.user_flow.music.MusicSelectionActivity;
import www.beloiptv.com.user_flow.radio.RadioActivity;
import www.beloiptv.com.user_flow.series.SeriesSelectionActivity;
import www.beloiptv.com.user_flow.splash.SplashActivity;
import www.beloiptv.com.utils.AppPrefs;
import www.beloiptv.com.utils.DateUtils;

/** Home and Info, started behind the licence check from a saved session. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The prefs returned with the saved session, kept so tests can read back the unique id and the
     * session state after logout.
     */
    private AppPrefs prefs;
    private HomeActivity home;

    @Before
    public void setUp() {
        StubBackend.start();
        // The backend and session are set up before HomeActivity is built, so the screen is
        // created already logged in.
        prefs = AppTestSupport.loggedIn("246810", "31-12-2030");
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void showsTodayAndExpiry() {
        // The expected text comes from the same DateUtils formatter for the current day, so the
        // test does not fix the date format itself.
        assertEquals(DateUtils.getDateFormatted(Calendar.getInstance()), home.binding.mDate.getText().toString());
        // The expiry is shown exactly as stored, with no reformatting.
        assertEquals("31-12-2030", home.binding.mExpired.getText().toString());
    }

    @Test
    public void eachMenuEntryOpensItsScreen() {
        // All five checks run in turn on the same home instance, and each one dequeues its own
        // intent before the next click.
        assertOpens(home.binding.llLive, LiveTvCategoryListActivity.class);
        assertOpens(home.binding.llMovies, MoviesSelectionActivity.class);
        assertOpens(home.binding.llSeries, SeriesSelectionActivity.class);
        assertOpens(home.binding.llMusic, MusicSelectionActivity.class);
        assertOpens(home.binding.llRadio, RadioActivity.class);
    }

    @Test
    public void keyIconOpensActivationInfo() {
        // The key icon is the ivSettings view, and it starts InfoActivity.
        Intent next = click(home.binding.ivSettings);
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());

        // Info is built from the very intent Home queued, so whatever that intent carries reaches
        // the screen.
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, next).setup().get();
        assertEquals("31-12-2030", text(info, R.id.date));
        assertEquals("246810", text(info, R.id.sub_number));
        assertEquals(prefs.getUniqueId(), text(info, R.id.device_id));
    }

    @Test
    public void logoutAfterConfirmationClearsSessionAndKeepsCode() {
        // Logout goes through a confirmation dialog, and only its positive button is pressed here.
        home.binding.ivExit.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // waitUntil polls, so the start of Login may come after asynchronous work rather than
        // during the click.
        AppTestSupport.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.isUserLoggedIn());
        // The expiry is cleared to an empty string while the activation code 246810 survives the
        // logout.
        assertEquals("", prefs.getExpiryDate());
        assertEquals("246810", prefs.getUserActiveNumber());

        // A fresh Splash built after logout must route to Login, which shows the cleared flag is
        // enough to end the session.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks entry, checks the class of the started screen, then builds that screen from the
     * intent to show it opens without error.
     */
    private void assertOpens(View entry, Class<? extends Activity> screen) {
        Intent next = click(entry);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The screen itself opens: its layout and resources exist.
        Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * peekNextStartedActivity leaves the intent queued for the wait, while getNextStartedActivity
     * removes it, so the queue is empty again for the next click.
     */
    private Intent click(View view) {
        view.performClick();
        AppTestSupport.waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Casts the found view to TextView, so the id must belong to a TextView in the activity's
     * layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
