/*
 * Keeps session data (the login flag, expiry date and activation code) in a private
 * SharedPreferences file, along with a device id used for login. The constructor moves any id
 * found under older keys into the current key. getUniqueId checks the stored value on every read.
 * It rebuilds the id from an ethernet MAC, the wlan0 MAC or the Android ID when the value is
 * empty, shaped like a UUID, or equal to the blocked MAC.
 */
package www.beloiptv.com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.annotation.Nullable;

import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import www.beloiptv.com.dagger.Qualifiers;

public class AppPrefs {
    public final static String USER_INFO_PREFS = "UserPrefs";
    private final static String IS_USER_LOGGED_IN = "isUserLoggedIn";
    private final static String EXPIRY_DATE ="date";
    private final static String ACTIVE_CODE_DATA = "active_code";
    private final static String UNIQUE_ID_V1 = "unique_id";
    private final static String UNIQUE_ID_V2 = "unique_id_v2";
    private final static String UNIQUE_ID = "unique_id_v3";
    private final static String BLOCKED_MAC = "02:00:00:00:00:00";


    private static final List<String> ETHERNET_IFACES = Arrays.asList(
            "eth0", "eth1", "en0", "enp0s25", "enp2s0", "usb0"
    );

    private final SharedPreferences userInfoPreferences;
    private final Context context;
    @Inject
    public AppPrefs(@Qualifiers.AppContext Context context) {
        // The application context is kept instead of the one passed in, so this long-lived object
        // never holds on to an activity.
        this.context = context.getApplicationContext();
        this.userInfoPreferences = this.context.getSharedPreferences(USER_INFO_PREFS, Context.MODE_PRIVATE);
        migrateLegacyIds();
    }

    public boolean isUserLoggedIn(){
        return userInfoPreferences.getBoolean(IS_USER_LOGGED_IN, false);
    }

    public String getExpiryDate() { return userInfoPreferences.getString(EXPIRY_DATE, "");
    }

    public void setUserLoggedIn(boolean isLoggedIn){
        userInfoPreferences.edit().putBoolean(IS_USER_LOGGED_IN, isLoggedIn).apply();
    }

    public void setUserExpiryDate(String e){
        userInfoPreferences.edit().putString(EXPIRY_DATE, e).apply();
    }

    public void setActiveCodeData(String ac){ userInfoPreferences.edit().putString(ACTIVE_CODE_DATA, ac).apply(); }

    public String getUserActiveNumber(){ return userInfoPreferences.getString(ACTIVE_CODE_DATA, ""); }

    /**
     * Logging out clears only the flag and the expiry date; the activation code and device id are
     * kept.
     */
    public void clearUserSession(){
        userInfoPreferences.edit()
                .putBoolean(IS_USER_LOGGED_IN, false)
                .remove(EXPIRY_DATE)
                .apply();
    }

    // persist a cached id
    public void setUniqueId(String id) {
        // A null id is stored as an empty string, which the next getUniqueId call treats as
        // missing and replaces with a generated id.
        userInfoPreferences.edit()
                .putString(UNIQUE_ID, id == null ? "" : id)
                .apply();
    }

    // returns the stored id, regenerating it if missing, a UUID or the blocked MAC
    public synchronized String getUniqueId() {
        String cached = userInfoPreferences.getString(UNIQUE_ID, "");
        if (cached == null || cached.isEmpty() || isUuid(cached) || BLOCKED_MAC.equalsIgnoreCase(cached)) {
            String id = generateUniqueId();
            userInfoPreferences.edit().putString(UNIQUE_ID, id).apply();
            return id;
        }
        return cached;
    }

    /**
     * One-time migration of legacy ids to the current key.
     */
    private void migrateLegacyIds() {
        // An acceptable id under the current key ends the migration without touching the older
        // keys.
        if (isGoodFinalId(userInfoPreferences.getString(UNIQUE_ID, null))) {
            return;
        }
        String id = userInfoPreferences.getString(UNIQUE_ID_V2, null);
        // Preference order is the v2 key, then the v1 key, then a freshly generated id. For
        // example, an empty v2 value and a MAC under v1 result in the v1 MAC being kept.
        if (!isGoodFinalId(id)) id = userInfoPreferences.getString(UNIQUE_ID_V1, null);

        if (!isGoodFinalId(id)) id = generateUniqueId();

        // Wipe all previous keys
        userInfoPreferences.edit()
                .putString(UNIQUE_ID, id)
                .remove(UNIQUE_ID_V1)
                .remove(UNIQUE_ID_V2)
                .commit();
    }

    /**
     * Accepts an id only if it is non-empty, not a UUID and not the blocked MAC.
     */
    private boolean isGoodFinalId(@Nullable String id) {
        if (id == null || id.isEmpty()) return false;
        if (isUuid(id)) return false;
        if (BLOCKED_MAC.equalsIgnoreCase(id)) return false;
        // Once the three rejections above have passed, any remaining non-empty string is accepted,
        // whether or not it has the shape of a MAC.
        return isValidMac(id) || (!isUuid(id) && !id.equalsIgnoreCase(BLOCKED_MAC));
    }

    /**
     * Tries ethernet MAC, then WLAN MAC, then Android ID.
     * Never returns a UUID.
     */
    @SuppressLint("HardwareIds")
    private String generateUniqueId() {
        // 1) Ethernet MACs
        for (String iface : ETHERNET_IFACES) {
            String mac = getInterfaceMac(iface);
            if (isValidMac(mac)) return mac;
        }

        // 2) WLAN0
        String wlanMac = getInterfaceMac("wlan0");
        if (isValidMac(wlanMac)) return wlanMac;

        // 3) Android ID fallback
        @SuppressLint("HardwareIds")
        String aid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (aid == null) aid = "";
        // Dashes are removed and letters are uppercased. An empty result becomes "AID" plus the
        // current milliseconds, which differs on every call. That fallback stays stable only
        // because both callers store it.
        aid = aid.replace("-", "").toUpperCase();
        if (aid.isEmpty()) aid = "AID" + System.currentTimeMillis();
        return aid;
    }

    @Nullable
    @SuppressLint("HardwareIds")
    private String getInterfaceMac(String iface) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.getName().equalsIgnoreCase(iface)) continue;
                byte[] mac = nif.getHardwareAddress();
                if (mac == null || mac.length == 0) return null;
                StringBuilder sb = new StringBuilder();
                // Each byte is printed as two uppercase hex digits followed by a colon, and the
                // trailing colon is dropped, so six bytes give the form AA:BB:CC:DD:EE:FF. Any
                // exception while listing the interfaces results in null.
                for (byte b : mac) sb.append(String.format("%02X:", b));
                if (sb.length() > 0) sb.deleteCharAt(sb.length() - 1);
                return sb.toString();
            }
        } catch (Exception ignored) { }
        return null;
    }

    private boolean isValidMac(@Nullable String mac) {
        if (mac == null || mac.isEmpty()) return false;
        if (BLOCKED_MAC.equalsIgnoreCase(mac)) return false;
        // Only six colon-separated hex pairs pass, so dash-separated or longer addresses are
        // rejected.
        return mac.matches("^[0-9A-Fa-f]{2}(:[0-9A-Fa-f]{2}){5}$");
    }

    private boolean isUuid(@Nullable String s) {
        return s != null && s.matches("^[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}$");
    }
}
