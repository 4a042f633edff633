/*
 * Data layer for activation-code login: sends the login request and reads and writes the code,
 * login state and device id through AppPrefs. The view model calls postLogin, then saveLoginUser
 * only when the response status is true.
 */
package www.beloiptv.com.user_flow.login;

import android.content.Context;
import android.os.Build;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import www.beloiptv.com.dagger.Qualifiers;
import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.user_flow.login.models.LoginResponse;
import www.beloiptv.com.utils.AppPrefs;

public class LoginRepository {

    private final Context context;
    private final BeloApis beloApis;
    private final AppPrefs appPrefs;

    @Inject
    public LoginRepository(@Qualifiers.ActivityContext Context context, BeloApis beloApis, AppPrefs appPrefs) {
        this.beloApis = beloApis;
        this.appPrefs = appPrefs;
        this.context = context;
    }

    Single<LoginResponse> postLogin(String activationCode) {
        String deviceId = appPrefs.getUniqueId();
        // The stored unique id fills both device arguments, and Build.MODEL gives the model name.
        // The first argument is always the literal "active".
        return beloApis.login("active", activationCode, deviceId, deviceId, Build.MODEL);
    }

    public void saveLoginUser(LoginResponse user, String activeAc) {
        // The logged-in flag copies the response status, and the code is stored through the same
        // setter that rememberActivationCode uses.
        appPrefs.setUserLoggedIn(user.isStatus());
        appPrefs.setUserExpiryDate(user.getExpire());
        appPrefs.setActiveCodeData(activeAc);
    }

    public String getSavedActivationCode() {
        return appPrefs.getUserActiveNumber();
    }

    public void rememberActivationCode(String activationCode) {
        appPrefs.setActiveCodeData(activationCode);
    }

    public String getDeviceIdentifier() {
        String deviceId = appPrefs.getUniqueId();
        // A missing id becomes "", so callers can build labels without a null check.
        return deviceId == null ? "" : deviceId;
    }

}
