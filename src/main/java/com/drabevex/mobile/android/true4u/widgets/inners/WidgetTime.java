package com.drabevex.mobile.android.true4u.widgets.inners;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * summary sup to work with widget time.
 */
public class WidgetTime {

  /**
   * These shared formatters use the default locale and time zone. SimpleDateFormat is not
   * thread-safe, so use them from one thread only.
   */
  private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM-dd");
  private static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("MMM-dd HH:mm:ss");
  private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH.mm");
  private static final SimpleDateFormat dateTimeFormatTH = new SimpleDateFormat("dd MMM yy | HH.mm น.",new Locale("th", "th"));

  /**
   * get around now time in 10 digits.
   *
   * @return time above now date.
   */
  public static long getNowNoMillisec() {
    Date d = new Date();
    // Seconds since the epoch: 1500000000123 ms becomes 1500000000.
    return (d.getTime() / 1000);
  }

  /**
   * Returns month and day as two strings, such as {"Jan", "05"} in an English locale. On any
   * failure it returns two empty strings.
   */
  public static String[] toDateStringAry(long timeNoMillisec) {
    String[] ary;
    Date date;

    try {
      date = new Date();
      // Input is in seconds, so multiplying by 1000 gives the milliseconds that Date expects.
      date.setTime(timeNoMillisec * 1000);
      dateFormat.format(date);

      ary = dateFormat.format(date).split("-");
    } catch (Throwable e) {
      ary = new String[]{"",""};
    }

    return ary;
  }

  public static Date toDateTime(long timeNoMillisec) {
    Date date;

    try {
      date = new Date();
      date.setTime(timeNoMillisec * 1000);
    } catch (Throwable e) {
      date = null;
    }
    return date;
  }

  /**
   * convert timestamp without millisec to datetime string.
   *
   * @param timeNoMillisec timestamp without millisec
   * @return datetime as string.
   */
  public static String toDateTimeString(long timeNoMillisec) {
    String dateString = "";
    try {
      Date date = new Date();
      date.setTime(timeNoMillisec * 1000);

      dateString = dateTimeFormat.format(date);
    } catch (Throwable e) {
    }
    // Returns an empty string on any failure.
    return dateString;
  }

  /**
   * convert timestamp without millisec to datetime string.
   *
   * @param timeNoMillisec timestamp without millisec
   * @param syntax         syntax format date time.
   * @return date time as string.
   */
  public static String toDateTimeString(long timeNoMillisec, String syntax) {
    String dateString = "";
    try {
      // An invalid pattern throws here, and the method returns an empty string.
      SimpleDateFormat format = new SimpleDateFormat(syntax);
      Date date = new Date();
      date.setTime(timeNoMillisec * 1000);
      dateString = format.format(date);
    } catch (Throwable e) {
    }
    return dateString;
  }

  /**
   * convert timestamp without millisec to datetime string for TH
   *
   * @param timeNoMillisec timestamp without millisec
   * @return datetime as string.
   */
  public static String toDateTimeTHString(long timeNoMillisec) {
    String dateString = "";
    try {
      Date date = new Date();
      date.setTime(timeNoMillisec * 1000);
      dateFormat.format(date);

      dateString = dateTimeFormatTH.format(date);
    } catch (Throwable e) {
    }
    return dateString;
  }

  /**
   * convert timestamp without millisec to time string.
   *
   * @param timeNoMillisec timestamp without millisec
   * @return time as string.
   */
  public static String toTimeString(long timeNoMillisec) {
    String dateString = "";
    try {
      Date date = new Date();
      date.setTime(timeNoMillisec * 1000);
      dateFormat.format(date);
      // Gives 24-hour time with a dot, such as "14.05".
      dateString = timeFormat.format(date);
    } catch (Throwable e) {
    }
    return dateString;
  }

    /**
   * get around now time in 10 digits.
   *
   * @return time above current date.
   */
  public static long getUNIXTimestamp() {
    // Gives the same value as getNowNoMillisec.
    long seconds = System.currentTimeMillis() / 1000L;
    return seconds;
  }
}
