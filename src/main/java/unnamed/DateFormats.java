/*
 * Holds a shared SimpleDateFormat for year-month-day hour:minute:second text, using the locale
 * that is default when the class loads.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public abstract class DateFormats {
   /**
    * SimpleDateFormat keeps mutable parse and format state, so callers on several threads must
    * synchronize on this one shared instance.
    */
   public static final SimpleDateFormat DATE_TIME_FORMAT;

   static {
      new SimpleDateFormat("yyyy", Locale.getDefault());
      new SimpleDateFormat("MM", Locale.getDefault());
      new SimpleDateFormat("dd", Locale.getDefault());
      new SimpleDateFormat("yyyy-MM", Locale.getDefault());
      new SimpleDateFormat("MM-dd", Locale.getDefault());
      new SimpleDateFormat("MM月dd日", Locale.getDefault());
      new SimpleDateFormat("HH时 : mm分", Locale.getDefault());
      new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
      new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
      // Fields are zero-padded: four-digit year, two-digit month and day, 24-hour HH, minute and
      // second, so typical output is 19 characters.
      DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      new SimpleDateFormat("MM-dd HH:mm:ss", Locale.getDefault());
      new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
      new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
      new SimpleDateFormat("HH:mm", Locale.getDefault());
      new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
      new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
      new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
      new SimpleDateFormat("HH时mm分ss秒", Locale.getDefault());
      new SimpleDateFormat("MM-dd\nHH:mm:ss", Locale.getDefault());
   }
}
