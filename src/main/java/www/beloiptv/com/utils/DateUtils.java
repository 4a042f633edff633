/*
 * Formats a Calendar as a two-digit day, short month name and four-digit year joined by dashes,
 * building a new default-locale formatter on each call.
 */
package www.beloiptv.com.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {

    public static final String BASE_DATE_FORMAT = "dd-MMM-yyyy";

    public static String getDateFormatted(Calendar c){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(BASE_DATE_FORMAT);
        return simpleDateFormat.format(c.getTime());
    }

}
