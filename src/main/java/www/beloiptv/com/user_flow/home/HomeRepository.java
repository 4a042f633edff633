package www.beloiptv.com.user_flow.home;

import javax.inject.Inject;

import www.beloiptv.com.utils.AppPrefs;

/**
 * The saved session as the home and info screens show it, and its logout.
 */
public class HomeRepository {

    private final AppPrefs appPrefs;

    @Inject
    public HomeRepository(AppPrefs appPrefs) {
        this.appPrefs = appPrefs;
    }

    public String getExpiryDate() {
        return appPrefs.getExpiryDate();
    }

    public String getUserActiveNumber() {
        return appPrefs.getUserActiveNumber();
    }

    public String getDeviceIdentifier() {
        return appPrefs.getUniqueId();
    }

    /**
     * Clears the logged-in flag and the expiry date; the activation code stays for the next login.
     */
    public void logout() {
        appPrefs.clearUserSession();
    }
}
