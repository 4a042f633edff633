/*
 * Stores and reads a few string settings in one private preferences file named after the app's
 * name resource. init must run first, because every getter and setter uses the static sp and
 * editor it fills, and these stay null until then. Setters write through commit and return its
 * boolean result.
 */
package www.beloiptv.com.utils;

import android.content.Context;
import android.content.SharedPreferences;

import www.beloiptv.com.R;

public class SharedPreferencesUtil {

	private static SharedPreferences sp;

	private static SharedPreferences.Editor editor;
	private static final String CODE_SP = "code_sp";
	private static final String HOSTFILENAME_SP = "hostfilename_sp";
	private static final String MOVIES_DISPLAY_SP = "movies_display_sp";
	private static final String Expired_Date_SP = "expired_date_sp";
	
	

	private SharedPreferencesUtil() {
	}

	public synchronized static void init(Context context) {
		// Only the first call opens the preferences; later calls, with any context, keep them.
		if (sp == null && editor == null) {
			sp = context.getSharedPreferences(
					context.getString(R.string.app_name), Context.MODE_PRIVATE);
			editor = sp.edit();
		}
	}

	public static String  getCode() {
		return sp.getString(CODE_SP, "");
	}
	
	public static boolean setCode(String code) {
		return editor.putString(CODE_SP, code).commit();
	}
	
	public static String  getHostFileName() {
		return sp.getString(HOSTFILENAME_SP, "");
	}
	public static String  getExpiredDate() {
		return sp.getString(Expired_Date_SP, "");
	}
	public static  boolean setExpiredDate(String date) {
		return editor.putString(Expired_Date_SP, date).commit();
	}
	
	public static  boolean setHostFileName(String hostFileName) {
		return editor.putString(HOSTFILENAME_SP, hostFileName).commit();
	}

	public static  String getMoviesDisplay() {
		// Falls back to "Grid" when nothing is stored, while the other getters default to an empty
		// string.
		return sp.getString(MOVIES_DISPLAY_SP, "Grid");
	}
	
	public static  boolean setMoviesDisplay(String movieDisplay) {
		return editor.putString(MOVIES_DISPLAY_SP, movieDisplay).commit();
	}
}
