/*
 * Activates the device with a code and, on success, starts loading a catalog. doInBackground picks
 * a device identifier, stores the code and sends both in a blocking GET. The response is Base64
 * text, decrypted with a bundled private key and split into brace-delimited tokens that give a
 * host name and a final message. These land in hostFileName and errorMessage. onPostExecute then
 * reads them on the UI thread: it either saves the host and expiry and launches the catalog loader
 * for the category, or closes the progress dialog and shows the error.
 */
package www.beloiptv.com.asynctask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.loopj.android.http.SyncHttpClient;
import com.loopj.android.http.TextHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import javax.crypto.Cipher;

import org.apache.commons.io.IOUtils;

import www.beloiptv.com.R;
import www.beloiptv.com.activity.MainScreenActivity;
import www.beloiptv.com.utils.SharedPreferencesUtil;

public class LoginAsyncTask1 extends BaseAsyncTask<String, String, String> {

    /**
     * Position of the host entry among the cleaned tokens of the decrypted response; for
     * "{a}{b}{c}{d}" the split yields "", "a", "b", "c", "d", so index 3 picks "c".
     */
    private static final int HOST_INDEX = 3;

    /**
     * Stays empty unless the decrypted response carried a non-empty host token; onPostExecute
     * treats a non-empty value as success even when errorMessage is set.
     */
    private String hostFileName = "";
    private String macAddress = "";
    private String serialNumber = "";
    private String xml_url = "";
    private String cate_name = "";

    public LoginAsyncTask1(Context context) {
        super(context);
    }

    /**
     * Returns true when e_date, read as day-month-year separated by "-" with spaces dropped, is
     * today or later, comparing year, then month, then day. For example, with the same year and
     * month, expiry day 10 against current day 12 gives false and day 12 gives true. Input with
     * fewer than three parts or non-numeric parts throws.
     */
    private boolean get_expired_state(String e_date) {
        Calendar p_c = Calendar.getInstance();
        SimpleDateFormat d_format = new SimpleDateFormat("dd");
        SimpleDateFormat m_format = new SimpleDateFormat("MM");
        SimpleDateFormat y_format = new SimpleDateFormat("yyyy");
        String c_day = d_format.format(p_c.getTime());
        String c_month = m_format.format(p_c.getTime());
        String c_year = y_format.format(p_c.getTime());
        int cc_day = Integer.parseInt(c_day);
        int cc_month = Integer.parseInt(c_month);
        int cc_year = Integer.parseInt(c_year);

        String[] separated_expired = e_date.split("-");
        String e_day = separated_expired[0].replace(" ", "");
        String e_month = separated_expired[1].replace(" ", "");
        String e_year = separated_expired[2].replace(" ", "");
        int ee_day = Integer.parseInt(e_day);
        int ee_month = Integer.parseInt(e_month);
        int ee_year = Integer.parseInt(e_year);
        if (ee_year >= cc_year) {
            if (ee_year == cc_year) {
                if (ee_month >= cc_month) {
                    if (ee_month == cc_month) {
                        if (ee_day >=cc_day)
                            return true;
                        else
                            return false;
                    } else
                        return true;
                }
                else
                    return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public String getProgressMessage() {
        return "Loading...";
    }
    /**
     * True for large and extra-large screens, since the masked size bits are compared with >=
     * against SCREENLAYOUT_SIZE_LARGE.
     */
    private boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;    }

    /**
     * Reads the UI mode type bits of the current configuration and returns true only for the
     * television type.
     */
    private boolean checkIsTelevision() {

        final boolean isAndroidTV;

        int currentScreenMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK;
        if (currentScreenMode == Configuration.UI_MODE_TYPE_TELEVISION) {
            isAndroidTV = true;
        } else isAndroidTV = (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
        return isAndroidTV;
    }

    /**
     * Reads android.os.SystemProperties through reflection, trying gsm.sn1, ril.serialnumber,
     * ro.serialno and sys.serialnumber in turn and then Build.SERIAL, moving on while the value is
     * "" or "unknown". Returns null when every source is empty or unknown, or when a reflective
     * call throws.
     */
    public static String getSerialNumber() {
        String serialNumber;

        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);

            serialNumber = (String) get.invoke(c, "gsm.sn1");
            if (serialNumber.equals("") || serialNumber.equals("unknown"))
                serialNumber = (String) get.invoke(c, "ril.serialnumber");
            if (serialNumber.equals("") || serialNumber.equals("unknown"))
                serialNumber = (String) get.invoke(c, "ro.serialno");
            if (serialNumber.equals("") || serialNumber.equals("unknown"))
                serialNumber = (String) get.invoke(c, "sys.serialnumber");
            if (serialNumber.equals("") || serialNumber.equals("unknown"))
                serialNumber = Build.SERIAL;

            // If none of the methods above worked
            if (serialNumber.equals("") || serialNumber.equals("unknown"))
                serialNumber = null;
        } catch (Exception e) {
            e.printStackTrace();
            serialNumber = null;
        }

        return serialNumber;
    }
    @Override
    protected String doInBackground(String... params) {
        try {
            // params must hold the activation code, the catalog URL and the category name in this
            // order; fewer entries throw and are caught below as a connection error.
            final String code = params[0];
            xml_url = params[1];
            cate_name = params[2];

            macAddress = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).
                    getConnectionInfo().getMacAddress();
            // ANDROID_ID is the default identifier; TVs and large screens replace it with the
            // system serial when one is found, and other devices with the telephony device ID.
            serialNumber = Settings.Secure.getString(
                    context.getContentResolver(), Settings.Secure.ANDROID_ID);


            if (checkIsTelevision() || isTablet(context)) {
                String ssn = getSerialNumber();
                if (ssn == null) {
                    serialNumber = Settings.Secure.getString(
                            context.getContentResolver(), Settings.Secure.ANDROID_ID);
                } else {
                    serialNumber = ssn;
                }

            }
            else
            {
                try {
                    serialNumber = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                } catch (SecurityException e) { // from API 29 only privileged apps may read it: keep ANDROID_ID
                }

            }
            // The code is saved before the request, so it is kept whether or not activation
            // succeeds.
            SharedPreferencesUtil.setCode(code);
            // SyncHttpClient runs the request and its handler on this background thread before get
            // returns, so the errorMessage set in the callbacks is what this method returns.
            SyncHttpClient syncHttpClient = new SyncHttpClient();
            syncHttpClient.setUserAgent("BeloIPTV/1.0.0");
            // The URL is the server and path from string resources followed by each parameter name
            // and its value, appended as they are.
            String url_s = new StringBuilder()
                    .append(context.getString(R.string.url))
                    .append(context.getString(R.string.activation_path))
                    .append(context.getString(R.string.activation_code_param))
                    .append(code)
                    .append(context.getString(R.string.mac_address_param))
                    .append(serialNumber)
                    .append(context.getString(R.string.serial_number_param))
                    .append(serialNumber)
                    .toString();


            syncHttpClient.get(url_s,
                    new TextHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] header, final String responseBody) {
                            Log.d(LoginAsyncTask1.class.getSimpleName(), "onSuccess() - responseBody: " + responseBody);
                            try {
                                // The private key is read as PKCS#8 from the raw resource; the
                                // cipher transformation, key algorithm and text charset all come
                                // from string resources.
                                KeySpec privateKeySpec = new PKCS8EncodedKeySpec(IOUtils.toByteArray(context.getResources().openRawResource(R.raw.key)));

                                Cipher cipher = Cipher.getInstance(context.getString(R.string.padding));
                                cipher.init(Cipher.DECRYPT_MODE,
                                        KeyFactory.getInstance(context.getString(R.string.cipher)).generatePrivate(privateKeySpec));

                                final String s = new String(cipher.doFinal(Base64.decode(responseBody, Base64.DEFAULT)),
                                        context.getString(R.string.encoding));

                                try {
                                    // Splitting on "{" and removing every "}" leaves one trimmed
                                    // entry per braced field; a response with fewer than four
                                    // tokens throws here and is reported as an encryption error.
                                    String[] tokens = s.split("[{]");
                                    for (int index = 0; index < tokens.length; index++) {
                                        tokens[index] = tokens[index].trim().replaceAll("[}]", "").trim();
                                    }

                                    // An empty host token leaves hostFileName unchanged.
                                    String host = tokens[HOST_INDEX];
                                    if (!host.isEmpty()) {
                                        hostFileName = host;
                                    }

                                    // The last token becomes errorMessage even on success;
                                    // onPostExecute reads the text after its first ":" as the
                                    // expiry date.
                                    errorMessage = tokens[tokens.length - 1];

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    errorMessage = context.getString(R.string.encryption_error);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorMessage = context.getString(R.string.encryption_error);
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] header, String responseBody, Throwable throwable) {
                            throwable.printStackTrace();
                            Log.e(LoginAsyncTask1.class.getSimpleName(), "status code: " + statusCode);
                            Log.e(LoginAsyncTask1.class.getSimpleName(), "error message: " + throwable.getLocalizedMessage());
                            // A failed request leaves hostFileName empty, so onPostExecute shows
                            // this message.
                            errorMessage = context.getString(R.string.connection_error);
                        }
                    });
        } catch (Exception e) {
            errorMessage = context.getString(R.string.connection_error); // no request went out: refuse
            Log.i("LoginAsyncTask1", e.getMessage());
        }
        return errorMessage;
    }

    @Override
    protected void onPostExecute(String errorMessage) {
        super.onPostExecute(errorMessage);
        // Activation counts as successful when no message came back or a host was received.
        if (TextUtils.isEmpty(errorMessage) || !TextUtils.isEmpty(hostFileName)) {

            MainScreenActivity.LoginContext = context;
            SharedPreferencesUtil.setHostFileName(hostFileName);
            // With no ":" indexOf gives -1, so the whole message is stored; "x:y" stores "y", and
            // an empty message stores "".
            String exp_str = errorMessage.substring(errorMessage.indexOf(":") + 1);
            SharedPreferencesUtil.setExpiredDate(exp_str);

            // SERIES catalogs go to FileAsyncTask1 and all others to FileAsyncTask, both given the
            // URL and category read in doInBackground.
            if ("SERIES".equals(cate_name)) {
                new FileAsyncTask1(context,context).execute(xml_url, cate_name);
            } else {
                new FileAsyncTask(context,context).execute(xml_url, cate_name);
            }

        } else {
            if (errorMessage.contains("http://")) {
                // The shared progress dialog is cancelled and cleared before the error shows, in
                // both branches.
                if (MainScreenActivity.pDialog != null) {
                    MainScreenActivity.pDialog.cancel();
                    MainScreenActivity.pDialog = null;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle(R.string.error);
                final TextView message = new TextView(context);
                message.setMovementMethod(LinkMovementMethod.getInstance());
                message.setText(Html.fromHtml(errorMessage));
                message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
                builder.setView(message);
                builder.show();

            } else {
                if (MainScreenActivity.pDialog != null) {
                    MainScreenActivity.pDialog.cancel();
                    MainScreenActivity.pDialog = null;
                }

                AlertDialog alertDialog = new AlertDialog.Builder(context).create();
                alertDialog.setTitle(context.getString(R.string.error));
                alertDialog.setMessage(errorMessage);
                alertDialog.setIcon(R.drawable.ic_launcher);
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                alertDialog.show();
            }

        }
    }
}
