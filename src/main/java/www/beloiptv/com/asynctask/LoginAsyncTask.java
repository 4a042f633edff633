/*
 * Sends the activation code and a device identifier to a server, then decrypts the reply to find a
 * host file name and a status text. doInBackground uses a SyncHttpClient, so LoginResponseHandler
 * fills hostFileName and errorMessage before that value is returned to onPostExecute.
 * onPostExecute runs only when MainScreenActivity.login_check is false. It then either shows the
 * server's text as an error, or stores the host and the expiry date and opens MainScreenActivity
 * when get_expired_state accepts that date.
 */
package www.beloiptv.com.asynctask;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.wifi.WifiInfo;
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
import android.widget.Toast;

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

public class LoginAsyncTask extends BaseAsyncTask<String, String, String> {

	/**
	 * Index of the host file name among the parts of the decrypted reply after it is split on '{';
	 * a reply with fewer than four parts ends in encryption_error.
	 */
	private static final int HOST_INDEX = 3;
	private String macAddress = "";
	private String serialNumber = "";
	/**
	 * Set only by LoginResponseHandler and only to a non-empty value; if it stays empty,
	 * onPostExecute treats the login as failed.
	 */
	private String hostFileName = "";
	
	public LoginAsyncTask(Context context) {
		super(context);
	}
	/**
	 * Expects day, month and year separated by hyphens, with spaces ignored, and returns true when
	 * that date is today or later, comparing year, then month, then day. For example, with equal
	 * year and month, an expiry day of 5 against a current day of 7 returns false, while any later
	 * year returns true. Fewer than three parts or a non-numeric part throws, and nothing here
	 * catches it.
	 */
	private boolean get_expired_state(String e_date) {//判断是否未过期
		Calendar p_c = Calendar.getInstance();//当前日期
		SimpleDateFormat d_format = new SimpleDateFormat("dd");//日期格式
		SimpleDateFormat m_format = new SimpleDateFormat("MM");//月份格式
		SimpleDateFormat y_format = new SimpleDateFormat("yyyy");//年份格式
		String c_day = d_format.format(p_c.getTime());//当前日期
		String c_month = m_format.format(p_c.getTime());//当前月
		String c_year = y_format.format(p_c.getTime());//当前年
		int cc_day = Integer.parseInt(c_day);//将字符串转成整型
		int cc_month = Integer.parseInt(c_month);
		int cc_year = Integer.parseInt(c_year);
		String[] separated_expired = e_date.split("-");//按-分割字符串
		String e_day = separated_expired[0].replace(" ",""); //将存在的空格转成无
		String e_month = separated_expired[1].replace(" ","");
		String e_year = separated_expired[2].replace(" ","");
		int ee_day = Integer.parseInt(e_day);//将字符串转成整型
		int ee_month = Integer.parseInt(e_month);
		int ee_year = Integer.parseInt(e_year);
		
		if(ee_year>=cc_year)
		{
		if(ee_year==cc_year)
		{
			if(ee_month>=cc_month)
			{
				if(ee_month==cc_month)
				{
					if(ee_day>=cc_day)//判断时间是否过期
					{
						return true;
					}else
					{
						return false;
					}
				}else{
					return true;
				}
			}else{
				return false;
			}
		}else{
			return true;
		}
		}else{
			return false;
		}
	}
	@Override
	public String getProgressMessage() {
		return context.getString(R.string.login_progress_message);
	}
	private boolean isTablet(Context context) {//判断是否是平板电脑
		//布局判断
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}
	private boolean checkIsTelevision() {//判断是否是电视
		return ((context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION);
	}
	//获取设备序列号
	public static String getSerialNumber() {
	    // Reads system properties through reflection in a fixed order, moving on whenever a value
	    // is empty or "unknown", then falls back to Build.SERIAL. Returns null when none is usable
	    // or any step throws, and the caller then uses ANDROID_ID instead.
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
			
			String code = params[0];
			WifiManager wifiManager =(WifiManager) context.getSystemService(Context.WIFI_SERVICE);//无线网络
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			macAddress = wifiInfo.getMacAddress();//获取地址
			boolean isTv = checkIsTelevision();//判断是否是电视

			// Phones, meaning neither TV UI mode nor a large screen, use the telephony device id;
			// TVs and tablets use the serial chain.
			if (!isTv && !isTablet(context)) {
				TelephonyManager telephonyManager = (TelephonyManager)
				context.getSystemService(Context.TELEPHONY_SERVICE);
				try {
					serialNumber = telephonyManager.getDeviceId();
				} catch (SecurityException e) { // from API 29 only privileged apps may read the device id
					serialNumber = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
				}
			} else {
				String serialNumber1 = getSerialNumber();
				if (serialNumber1 == null) {
					serialNumber = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
				} else {
					serialNumber = serialNumber1;
				}
			}
			
			// The code is saved before the request, so it stays stored after a failed login unless
			// the plain error dialog clears it.
			SharedPreferencesUtil.setCode(code);
			SyncHttpClient syncHttpClient = new SyncHttpClient();//同步HTTP客户端
			syncHttpClient.setUserAgent("TvClient/1.0.0");//设置User-Agent
			// The URL is the base address and path from string resources, followed by the code and
			// serialNumber as query values.
			String url = new StringBuilder(String.valueOf(context.getString(R.string.url)))
					.append(context.getString(R.string.activation_path))
					.append(context.getString(R.string.activation_code_param)).append(code)
					.append(context.getString(R.string.mac_address_param)).append(serialNumber)
					.append(context.getString(R.string.serial_number_param)).append(serialNumber).toString();
			
			// http 请求
			syncHttpClient.get(url,new LoginResponseHandler());
		} catch (Exception exception) {
			errorMessage = context.getString(R.string.connection_error); // no request went out: refuse
			Log.i("LoginAsyncTask", exception.getMessage());
		}	
		return errorMessage;
	}

	@Override
	protected void onPostExecute(String errorMessage) {
		
		super.onPostExecute(errorMessage);
		Log.d("1111", errorMessage);
		// When login_check is set, the result is ignored and no dialog or activity is shown.
		if(!MainScreenActivity.login_check)
		{
		//有错误信息且没有主机地址
		if (!TextUtils.isEmpty(errorMessage) && TextUtils.isEmpty(hostFileName)) {
		// Server text containing a link is rendered as HTML in a TextView with clickable links;
		// this dialog has no OK button and keeps the stored code.
		if(errorMessage.contains("http://")){
			AlertDialog.Builder alert = new AlertDialog.Builder(context);  
	        alert.setTitle(R.string.error);
	        
	        TextView tv = new TextView(context);
	        tv.setMovementMethod(LinkMovementMethod.getInstance());
	        tv.setText(Html.fromHtml(errorMessage));
	        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);

	        alert.setView(tv);
	        alert.show();
		
		}else{
			// A plain error clears the code that doInBackground saved.
			SharedPreferencesUtil.setCode("");
			AlertDialog alertDialog = new AlertDialog.Builder(context).create();
			alertDialog.setTitle(context.getString(R.string.error));
			alertDialog.setMessage(errorMessage);
			alertDialog.setIcon(R.drawable.ic_launcher);
			alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Ok",
				new DismissClickListener());
			alertDialog.show();
		}
		} else {
			// Reached when the message is empty or a host was received; the context is kept in a
			// static field of MainScreenActivity.
			MainScreenActivity.LoginContext = context;
			SharedPreferencesUtil.setHostFileName(hostFileName);
			// The expiry date is the text after the first colon of the server's last part; with no
			// colon, indexOf gives -1, so the whole text is used.
			String exp_str = errorMessage.substring(errorMessage.indexOf(":") + 1);
			SharedPreferencesUtil.setExpiredDate(exp_str);

			Log.d("1111", exp_str);
			
			// An expired account gets only a toast, and MainScreenActivity is not started.
			if(get_expired_state(exp_str))//判断取出的时间是否符合要求
			{
			Intent intent = new Intent(context,MainScreenActivity.class);
			intent.putExtra("expired_data", exp_str);
			intent.putExtra("jsonUrl", hostFileName);
			context.startActivity(intent);
			}
			else
			{
			Toast.makeText(context, "Your account is expired.Expired date is " + exp_str, Toast.LENGTH_LONG).show();	
			}
		}
	}}

	/**
	 * Runs on the task thread during the synchronous get and writes the outer task's hostFileName
	 * and errorMessage.
	 */
	class LoginResponseHandler extends TextHttpResponseHandler {

		@Override
		public void onSuccess(int statusCode, Header[] header, String responseBody) {
			Log.d(LoginAsyncTask.class.getSimpleName(), "onSuccess() - responseBody: " + responseBody);
			try {
				// The private key is read from a raw resource as PKCS#8 bytes; the cipher
				// transformation, the key algorithm and the text encoding all come from string
				// resources.
				KeySpec keySpec = new PKCS8EncodedKeySpec(IOUtils.toByteArray(context.getResources()
						.openRawResource(R.raw.key)));
				Cipher cipher = Cipher.getInstance(context.getString(R.string.padding));
				KeyFactory keyFactory = KeyFactory.getInstance(context.getString(R.string.cipher));
				cipher.init(Cipher.DECRYPT_MODE, keyFactory.generatePrivate(keySpec));
				String responseDecoded = new String(cipher.doFinal(Base64.decode(
						responseBody, Base64.DEFAULT)), context.getString(R.string.encoding));
				try {
					// Example: "{a}{b}{h}{m:x}" splits into "", "a}", "b}", "h}", "m:x}"; after
					// trimming and removing braces, index 3 is "h" and the last part, "m:x",
					// becomes errorMessage.
					String[] array = responseDecoded.split("[{]");	
					for (int i = 0; i < array.length; i++) {
						array[i] = array[i].trim().replaceAll("[}]", "").trim();
					}
					String host = array[HOST_INDEX];
					if (!host.isEmpty()) {
						hostFileName = host;
					}
					// The last part is kept even on success, because onPostExecute reads the
					// expiry date from it.
					errorMessage = array[array.length-1];
				} catch (Exception exception) {
					exception.printStackTrace();
					errorMessage = context.getString(R.string.encryption_error);
				}
			} catch (Exception exception) {
				exception.printStackTrace();
				errorMessage = context.getString(R.string.encryption_error);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] header, String responseBody,
				Throwable throwable) {
			throwable.printStackTrace();
			Log.e(LoginAsyncTask.class.getSimpleName(), "status code: " + statusCode);
			Log.e(LoginAsyncTask.class.getSimpleName(), "error message: "
					+ throwable.getLocalizedMessage());
			// With hostFileName still empty, onPostExecute treats this message as a failed login.
			errorMessage = context.getString(R.string.connection_error);
		}

	}

	class DismissClickListener implements DialogInterface.OnClickListener {

		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	}
}
