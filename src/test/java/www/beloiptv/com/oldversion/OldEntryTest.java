/*
 * Robolectric tests of the older version's entry chain: splash, activation and main screen, run
 * against the backend StubBackend starts in setUp. Each test sets the activation code in
 * SharedPreferencesUtil, builds an activity and then polls with waitFor or waitForAlert until
 * timers, background tasks and dialogs settle. It then checks which screen starts next or which
 * message an alert shows. The expected refusal text comes from R.string.encryption_error, because
 * the licence check refuses the codes used here. MainScreenActivity.pDialog is static, so setUp
 * clears it before each test.
 */
package www.beloiptv.com.oldversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.backend.BackendServer;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.activity.LoginActivity;
import www.beloiptv.com.activity.MainScreenActivity;
import www.beloiptv.com.activity.SplashActivity;
import www.beloiptv.com.utils.SharedPreferencesUtil;

/** The older version's entry and activation chain (issue 9), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OldEntryTest {

    /**
     * Message expected when the licence check refuses; it is read from resources, so the tests
     * follow the app's strings.
     */
    private String refused;

    @Before
    public void setUp() {
        StubBackend.start();
        // A progress dialog left here by an earlier test would break the null check in the
        // main-screen test.
        MainScreenActivity.pDialog = null;
        refused = RuntimeEnvironment.getApplication().getString(R.string.encryption_error);
    }

    @Test
    public void splashWithoutCodeOpensActivationWithUpdateCheckMessage() {
        // An empty code means the device is not activated.
        SharedPreferencesUtil.setCode("");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash waits on a timer before moving on, so the looper is polled rather than idled
        // once.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is built from the splash's Intent, so the extras reach it, and its
        // welcome text carries the refusal message.
        Activity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertEquals(refused, ((TextView) login.findViewById(R.id.android_welcome_text_view)).getText().toString());
        // The splash finishes itself once it hands over.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithCodeAndOpenServiceIsRefusedByLicenceCheck() {
        SharedPreferencesUtil.setCode("OLD-CODE-1");
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(refused, shadowOf(waitForAlert()).getMessage().toString());
        // A refused code is cleared from preferences.
        assertEquals("", SharedPreferencesUtil.getCode());
    }

    @Test
    public void splashWithCodeAndClosedServiceShowsItsMessage() throws Exception {
        // A temporary catalogue whose system.xml marks the service closed, with its own message.
        Path catalogue = Files.createTempDirectory("closed");
        Path iptv = Files.createDirectories(catalogue.resolve("old/xml.streamhost.example/iptv"));
        Files.writeString(iptv.resolve("system.xml"),
                "<root><system><item code=\"false\" msg=\"Closed for maintenance\"/></system></root>");
        // The shared backend is stopped first, so the new server can take port 80.
        StubBackend.stop(); // the same stand-in on a catalogue whose service switch is closed
        BackendServer closed = new BackendServer(catalogue, 80).start();
        try {
            SharedPreferencesUtil.setCode("OLD-CODE-1");
            Robolectric.buildActivity(SplashActivity.class).setup();
            assertEquals("Closed for maintenance", shadowOf(waitForAlert()).getMessage().toString());
        } finally {
            // Stopped in finally, so a failed assertion does not leave port 80 held for later
            // tests.
            closed.stop();
        }
    }

    @Test
    public void activationChecksEmptyCodeThenIsRefused() {
        SharedPreferencesUtil.setCode("");
        Activity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra(LoginActivity.class.getSimpleName(), "")).setup().get();
        EditText code = login.findViewById(R.id.code_edit_text);
        login.findViewById(R.id.submit_button).performClick();
        // Submitting an empty field puts the empty-field error on the EditText.
        assertEquals(login.getString(R.string.empty_edit_text_error), code.getError().toString());

        // A non-empty code goes to the licence check, which refuses it.
        code.setText("OLD-CODE-2");
        login.findViewById(R.id.submit_button).performClick();
        assertEquals(refused, shadowOf(waitForAlert()).getMessage().toString());
    }

    @Test
    public void mainScreenShowsExpiryLoadsCatalogueAndRefusesTiles() {
        SharedPreferencesUtil.setCode("OLD-CODE-3");
        // mainIntent supplies the expiry date and the JSON link.
        Activity main = Robolectric.buildActivity(MainScreenActivity.class, mainIntent()).setup().get();
        // idle runs the posted work, including the first clock tick.
        shadowOf(Looper.getMainLooper()).idle();
        // The day-month-year extra 31-12-2099 is shown with the month as an abbreviated name.
        assertEquals("31-Dec-2099", ((TextView) main.findViewById(R.id.m_expired)).getText().toString());
        // The clock text is HH:mm:ss, a space and at least one more character.
        assertTrue(((TextView) main.findViewById(R.id.m_time)).getText().toString().matches("\\d\\d:\\d\\d:\\d\\d .+"));
        // live_xml starts as an empty string and is set once the JSON is read, so the private
        // field is polled by reflection.
        waitFor(() -> !"".equals(ReflectionHelpers.getField(main, "live_xml")));
        assertEquals("http://xml.streamhost.example/iptv/live.xml", ReflectionHelpers.getField(main, "live_xml"));

        main.findViewById(R.id.blive).performClick();
        assertEquals(refused, shadowOf(waitForAlert()).getMessage().toString());
        // After the refusal, no progress dialog is left in the static field.
        assertEquals(null, MainScreenActivity.pDialog);

        main.findViewById(R.id.av_code).performClick();
        // av_code shows the stored code as the message of an alert.
        assertEquals("OLD-CODE-3", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        main.findViewById(R.id.logout).performClick();
        // Confirming the logout alert clears the code and returns to the login screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", SharedPreferencesUtil.getCode());
    }

    @Test
    public void aClosedMainScreenStopsItsClock() {
        ActivityController<MainScreenActivity> main = Robolectric.buildActivity(MainScreenActivity.class, mainIntent()).setup();
        TextView time = main.get().findViewById(R.id.m_time);
        // The screen is destroyed and then the text is blanked; if the clock still ticked, the 2 s
        // idle would write a time back.
        main.pause().stop().destroy();
        time.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("", time.getText().toString());
    }

    /**
     * Expiry in day-month-year form, and the link of the JSON the main screen reads the catalogue
     * from.
     */
    private static Intent mainIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainScreenActivity.class)
                .putExtra("expired_data", "31-12-2099")
                .putExtra("jsonUrl", "http://protocolapk.streamhost.example/data564645346546545200.json");
    }

    /** Runs the main looper until a dialog other than a progress spinner is the latest shown. */
    private static AlertDialog waitForAlert() {
        // ProgressDialog extends AlertDialog, so it is excluded, or a loading spinner would end
        // the wait.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Runs the main looper while timers and background tasks finish (the splash waits 5 s). */
    private static void waitFor(BooleanSupplier done) {
        // At most 200 rounds of idle plus 50 ms sleep, about 10 s, before giving up.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        // The condition is checked again after the loop, so a timeout fails here with a clear
        // message.
        assertTrue("timed out", done.getAsBoolean());
    }
}
