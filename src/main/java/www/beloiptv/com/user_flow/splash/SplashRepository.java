/*
 * Gives the splash flow access to stored session data and the login API: it reads the login flag
 * and activation code, and resubmits a login with the stored code and device id.
 */
package www.beloiptv.com.user_flow.splash;

import android.os.Build;

import io.reactivex.rxjava3.core.Single;

import javax.inject.Inject;

import www.beloiptv.com.networking.BeloApis;
import www.beloiptv.com.user_flow.login.models.LoginResponse;
import www.beloiptv.com.utils.AppPrefs;

public class SplashRepository {

    private final AppPrefs appPrefs;

    private final BeloApis beloApis;

    @Inject
    public SplashRepository(AppPrefs appPrefs, BeloApis beloApis) {
        this.appPrefs = appPrefs;
        this.beloApis = beloApis;
    }

    public Single<LoginResponse> postLogin() {
        // The id is read once and then passed in two argument positions, alongside the literal
        // "active" and the device model.
        String uniqueIDs = appPrefs.getUniqueId();
        return beloApis.login("active", appPrefs.getUserActiveNumber(), uniqueIDs, uniqueIDs, Build.MODEL);
    }

    public boolean isLoggedIn() {
        return appPrefs.isUserLoggedIn();
    }

    public String getUserActiveNumber() {
        return appPrefs.getUserActiveNumber();
    }
}
