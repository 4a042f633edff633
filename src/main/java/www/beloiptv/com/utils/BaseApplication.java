package www.beloiptv.com.utils;

import java.util.List;

import www.beloiptv.com.entity.Category;

/**
 * The older version's app-wide state. Its start work (preferences, image loader) runs in
 * {@link www.beloiptv.com.BeloApp}, the app's one Application class.
 */
public class BaseApplication {

	/** The catalogue last loaded by FileAsyncTask / FileAsyncTask1. */
	public static List<Category> gCategoriesList;

	/** Remote key codes read by ButtonAsyncTask, each a decimal key code. */
	public static List<String> gCodeValueList;

	private BaseApplication() {
	}
}
