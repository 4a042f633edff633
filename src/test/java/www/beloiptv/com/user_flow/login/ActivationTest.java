/*
 * Robolectric tests of app start and activation against the stub backend. Splash without a session
 * leads to Login, and an empty code is refused locally. A sent code goes out as mode, ac and ma,
 * is refused, and is remembered for the next form. Recreating the form sends no second request, a
 * long press copies the device id, and Splash rechecks a saved session. backend.requests() records
 * each request, so its size shows whether anything was sent.
 */
package www.beloiptv.com.user_flow.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stub.backend.BackendServer;
import www.beloiptv.com.AppTestSupport;
import www.beloiptv.com.R;
import www.beloiptv.com.StubBackend;
import www.beloiptv.com.user_flow.splash.SplashActivity;
import www.beloiptv.com.utils.AppPrefs;

/** The start and the activation chain of the current version, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivationTest {

    /**
     * Kept to count requests and read the parameters sent.
     */
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = StubBackend.start();
    }

    @Test
    public void splashWithoutLoginOpensActivationForm() {
        // With no saved session, Splash queues Login during setup, so no wait is needed.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Opening the form for the first time shows an empty code and sends nothing.
        assertEquals("", login.binding.codeEditText.getText().toString());
        assertEquals("MAC / ID : " + new AppPrefs(login).getUniqueId(), login.binding.deviceIdentifierText.getText().toString());
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void emptyCodeShowsErrorAndSendsNothing() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A code of only spaces is handled like an empty one: an error dialog and no request.
        login.binding.codeEditText.setText("   ");
        login.binding.submitButton.performClick();
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        assertEquals("Please enter activation code", dialogMessage());
        assertTrue(backend.requests().isEmpty());
    }

    @Test
    public void codeIsRememberedSentAndRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.binding.codeEditText.setText("123456");
        login.binding.submitButton.performClick();
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // The first request carries mode active, the code as ac, and the device id as ma. The stub
        // refuses code 123456.
        Map<String, String> request = backend.requests().get(0);
        String deviceId = new AppPrefs(login).getUniqueId();
        assertEquals("active", request.get("mode"));
        assertEquals("123456", request.get("ac"));
        assertEquals(deviceId, request.get("ma"));
        assertEquals("Activation code 123456 is not active for device " + deviceId, dialogMessage());
        // After a refusal, no screen is started and the session stays logged out.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new AppPrefs(login).isUserLoggedIn());

        // A new form comes prefilled with 123456, so the code is stored even when activation
        // fails.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("123456", again.binding.codeEditText.getText().toString());
    }

    @Test
    public void recreatedFormSendsNoSecondRequest() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().binding.codeEditText.setText("123456");
        controller.get().binding.submitButton.performClick();
        AppTestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        // After recreation and settling, the request count is still 1, so the screen does not send
        // the code again.
        controller.recreate();
        AppTestSupport.settle();
        assertEquals(1, backend.requests().size());
    }

    @Test
    public void longPressCopiesBareDeviceId() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The label reads "MAC / ID : " plus the id, but the clipboard gets only the id.
        login.binding.deviceIdentifierText.performLongClick();

        ClipboardManager clipboard = (ClipboardManager) login.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(new AppPrefs(login).getUniqueId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(login.getString(R.string.mac_id_copied), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashRecheckRefusedOpensActivation() {
        // A saved session with code 777 makes Splash recheck it with the backend. That happens
        // asynchronously, hence the wait, and the refusal leads to Login.
        AppTestSupport.loggedIn("777", "2030-01-01");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppTestSupport.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals("777", backend.requests().get(0).get("ac"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the message of the latest dialog, and expects a dialog to have been shown.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }
}
