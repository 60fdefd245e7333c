/*
 * Static date and time helpers built on Calendar and SimpleDateFormat. They format Dates and epoch
 * millis with pattern strings from StringFog.a, parse strings back, shift dates by calendar
 * fields, find day, week and month boundaries, and list each step of a range as a formatted
 * string. Every add* helper goes through addToDate, and many format helpers go through formatDate,
 * which maps a null Date to an empty string. No formatter or calendar is kept in a field; methods
 * build their own per call, and the only fields are constant strings. getMonthEnd,
 * getCurrentMonthStart and getWeekRange set a time zone from StringFog.a before computing, while
 * the other methods use the default zone.
 */
package com.dorlarex.pro.utils;

import com.yijuliuliangzhushou.wifl.StringFog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Holds only static methods and constant pattern strings, so there is no instance state to share
 * or reset.
 */
public final class DateUtil {
   /**
    * These constants are resolved once, at class initialization, through StringFog.a. They are
    * handed to SimpleDateFormat below, so each must be a valid pattern, or construction throws
    * IllegalArgumentException.
    */
   public static final String DATE_TIME_PATTERN = StringFog.a("", "");
   public static final String DAY_PATTERN = StringFog.a("", "");
   public static final String HOUR_PATTERN = StringFog.a("", "");
   public static final String MONTH_PATTERN = StringFog.a("", "");
   public static final String TIME_PATTERN = StringFog.a("", "");
   public static final String WEEK_DAY_PATTERN = StringFog.a("", "");
   public static final String YEAR_MONTH_PATTERN = StringFog.a("", "");
   public static final String YEAR_PATTERN = StringFog.a("", "");

   public static String formatTime(Date date) {
      return formatDate(date, StringFog.a("", ""));
   }

   /**
    * Uses a GregorianCalendar set to now in the default zone and clears every field below the day.
    * HOUR_OF_DAY is used so that 0 means midnight, independent of AM/PM.
    */
   public static Date getTodayStart() {
      Calendar calendar = new GregorianCalendar();
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar.getTime();
   }

   public static Date getStartOfDay(Date date) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar.getTime();
   }

   // Last millisecond of the current day, computed from the default zone's offset now
   public static Date getTodayDate() {
      long now = System.currentTimeMillis();
      long offset = TimeZone.getDefault().getOffset(now);
      // Shifting by the offset makes the integer division floor to local midnight, and subtracting
      // the offset returns to UTC millis. For example, an offset of 3600000 and now of 90000000
      // give 93600000/86400000*86400000 - 3600000 = 82800000.
      long dayStart = (now + offset) / 86400000L * 86400000L - offset;
      String pattern = DATE_TIME_PATTERN;
      // Adds one day minus 1 ms, then round-trips the value through DATE_TIME_PATTERN text. Any
      // field that pattern omits is lost, and text that fails to parse yields null from parseDate.
      return parseDate((new SimpleDateFormat(pattern)).format(Long.valueOf(dayStart + 86400000L - 1L)), pattern);
   }

   public static Date getEndOfDay(Date date) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(date);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      // Field 5 is Calendar.DATE, so this adds one day to that midnight and steps back 1 ms. For
      // example, midnight on the 10th becomes 23:59:59.999 on the 10th.
      return addMilliseconds(addToDate(calendar.getTime(), 5, 1), -1);
   }

   /**
    * Like the other single-pattern helpers here, this returns an empty string for a null date by
    * way of formatDate.
    */
   public static String formatDateTime(Date date) {
      return formatDate(date, StringFog.a("", ""));
   }

   public static String formatShortDate(Date date) {
      return formatDate(date, StringFog.a("", ""));
   }

   public static String formatTimePart(Date date) {
      return formatDate(date, StringFog.a("", ""));
   }

   /**
    * Parses both bounds with one pattern and walks forward a month at a time while the step is at
    * or before end, so end is inclusive. A start after end gives an empty list. A parse failure
    * prints the trace and returns the list empty, because both parses run before the loop.
    */
   public static List<String> listMonths(String start, String end) {
      DateFormat format = new SimpleDateFormat(StringFog.a("", ""));
      ArrayList<String> months = new ArrayList<>();
      try {
         Date current = format.parse(start);
         Date last = format.parse(end);
         Calendar calendar = Calendar.getInstance();
         while (current.getTime() <= last.getTime()) {
            months.add(format.format(current));
            calendar.setTime(current);
            // Calendar.add pins the day to the month's length. January 31 plus one month becomes
            // the last day of February, and later steps keep that shorter day.
            calendar.add(Calendar.MONTH, 1);
            current = calendar.getTime();
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return months;
   }

   public static String formatMonth(Date date) {
      return formatDate(date, StringFog.a("", ""));
   }

   /**
    * Gives the same result as formatNow: both format the current time with DATE_TIME_PATTERN.
    */
   public static final String getNowFormatted() {
      return formatNowWith(DATE_TIME_PATTERN);
   }

   public static Date getMonthStart() {
      Calendar calendar = Calendar.getInstance();
      // The six-argument set writes the time as 00:00:00 but leaves MILLISECOND untouched, so the
      // current millisecond carries into the returned month start.
      calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
      calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
      return calendar.getTime();
   }

   /**
    * On Sunday this returns today. Otherwise it moves to the Monday of the calendar's current week
    * and adds six to DAY_OF_MONTH, which the lenient calendar rolls over. For example, Wednesday
    * the 29th of a 30-day month goes to Monday the 27th, then to day 33, which is the 3rd of the
    * next month.
    */
   public static String getWeekEndDate() {
      SimpleDateFormat format = new SimpleDateFormat(WEEK_DAY_PATTERN);
      Calendar calendar = Calendar.getInstance();
      if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
         return format.format(calendar.getTime());
      } else {
         calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
         calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) + 6);
         return format.format(calendar.getTime());
      }
   }

   public static String formatDatePart(Date date) {
      return formatDate(date, StringFog.a("", ""));
   }

   public static String getNowDateTimeString() {
      // One Date is captured and formatted twice, so both parts describe the same instant; the
      // same holds in getNowFullString.
      Date now = getCurrentDate();
      return formatDatePart(now) + formatTimePart(now);
   }

   /**
    * String.replace removes a literal text, not a regex, and the first six remaining characters
    * are split four and two around a hyphen. For example, 202403 becomes 2024-03. Fewer than six
    * characters throws a RuntimeException carrying the stripped text.
    */
   public static String formatYearMonth(String date) {
      String digits = date.replace(StringFog.a("", ""), "");
      if (digits.length() >= 6) {
         return digits.substring(0, 4) + "-" + digits.substring(4, 6);
      } else {
         throw new RuntimeException(String.format(StringFog.a("", ""), digits));
      }
   }

   public static String getNowFullString() {
      Date now = getCurrentDate();
      return formatDatePart(now) + formatTimePart(now) + formatTime(now);
   }

   /**
    * Removes regex matches, needs at least eight characters, and rebuilds year-month-day from
    * fixed positions. For example, 20240315 becomes 2024-03-15, and any characters past the eighth
    * are dropped.
    */
   public static String formatHyphenDate(String date) {
      String digits = date.replaceAll(StringFog.a("", ""), "");
      if (digits.length() >= 8) {
         return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
      } else {
         throw new RuntimeException(String.format(StringFog.a("", ""), digits));
      }
   }

   /**
    * Applies the same positional split to the DATE_TIME_PATTERN text of the date. That text must
    * therefore begin with year, month and day digits once the regex matches are removed.
    */
   public static String toDisplayDate(Date date) {
      String formatted = formatWithDefaultPattern(date);
      String digits = formatted.replaceAll(StringFog.a("", ""), "");
      if (digits.length() >= 8) {
         return digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6, 8);
      } else {
         throw new RuntimeException(String.format(StringFog.a("", ""), digits));
      }
   }

   /**
    * Uses the same eight-character split as formatHyphenDate, but joins the parts with separator
    * strings from StringFog.a instead of hyphens.
    */
   public static String formatSlashDate(String date) {
      String digits = date.replaceAll(StringFog.a("", ""), "");
      if (digits.length() >= 8) {
         String year = digits.substring(0, 4);
         String month = digits.substring(4, 6);
         String day = digits.substring(6, 8);
         StringBuilder builder = new StringBuilder(year);
         builder.append(StringFog.a("", ""));
         builder.append(month);
         builder.append(StringFog.a("", ""));
         builder.append(day);
         return builder.toString();
      } else {
         throw new RuntimeException(String.format(StringFog.a("", ""), digits));
      }
   }

   /**
    * Repeats formatSlashDate's steps, with its own StringFog.a lookups for the regex, the
    * separators and the error message.
    */
   public static String formatSlashDateAlt(String date) {
      String digits = date.replaceAll(StringFog.a("", ""), "");
      if (digits.length() >= 8) {
         String year = digits.substring(0, 4);
         String month = digits.substring(4, 6);
         String day = digits.substring(6, 8);
         StringBuilder builder = new StringBuilder(year);
         builder.append(StringFog.a("", ""));
         builder.append(month);
         builder.append(StringFog.a("", ""));
         builder.append(day);
         return builder.toString();
      } else {
         throw new RuntimeException(String.format(StringFog.a("", ""), digits));
      }
   }

   public static Date getFirstDayOfMonth(Date now) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(now);
      // Adding zero to YEAR and MONTH leaves the date unchanged. Day 1 plus the zeroed time gives
      // midnight on the first of the month in the default zone.
      calendar.add(Calendar.YEAR, 0);
      calendar.add(Calendar.MONTH, 0);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar.getTime();
   }

   /**
    * Takes the pattern first and the date second, the reverse of formatDate, and passes a null
    * date straight to SimpleDateFormat.
    */
   public static final String formatWithPattern(String pattern, Date date) {
      return (new SimpleDateFormat(pattern)).format(date);
   }

   /**
    * Rejects null with IllegalArgumentException. Calendar is lenient by default, so an
    * out-of-range value such as day 32 rolls forward instead of failing.
    */
   public static Date setCalendarField(Date date, int calendarField, int val) {
      if (date == null) {
         throw new IllegalArgumentException(StringFog.a("", ""));
      } else {
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(date);
         calendar.set(calendarField, val);
         return calendar.getTime();
      }
   }

   public static Date parseDate(String str, String convertPattern) {
      // The ParsePosition overload returns null instead of throwing ParseException when the text
      // does not match, and it ignores any text after the matched part.
      return (new SimpleDateFormat(convertPattern)).parse(str, new ParsePosition(0));
   }

   public static String formatWithDefaultPattern(Date date) {
      return date == null ? null : formatDate(date, DATE_TIME_PATTERN);
   }

   public static String formatDate(Date date, String format) {
      // A null date becomes an empty string here, whereas formatDateNullable and
      // formatWithDefaultPattern return null, so callers must pick the helper whose null result
      // they expect.
      return date == null ? "" : (new SimpleDateFormat(format)).format(date);
   }

   public static String formatDateNullable(Date date, String format) {
      return date == null ? null : formatDate(date, format);
   }

   /**
    * Shared by every add* helper. Calendar.add carries overflow into larger fields, and a negative
    * val moves backward; for example, adding -1 DAY_OF_MONTH to March 1 gives the last day of
    * February.
    */
   public static Date addToDate(Date date, int calendarField, int val) {
      if (date == null) {
         throw new IllegalArgumentException(StringFog.a("", ""));
      } else {
         Calendar calendar = Calendar.getInstance();
         calendar.setTime(date);
         calendar.add(calendarField, val);
         return calendar.getTime();
      }
   }

   public static Date addDays(Date date, int days) {
      return addToDate(date, Calendar.DAY_OF_MONTH, days);
   }

   public static Date addHours(Date date, int hours) {
      return addToDate(date, Calendar.HOUR_OF_DAY, hours);
   }

   public static Date addMilliseconds(Date date, int milliseconds) {
      return addToDate(date, Calendar.MILLISECOND, milliseconds);
   }

   public static Date addMinutes(Date date, int minutes) {
      return addToDate(date, Calendar.MINUTE, minutes);
   }

   public static Date addMonths(Date date, int months) {
      return addToDate(date, Calendar.MONTH, months);
   }

   public static Date addSeconds(Date date, int seconds) {
      return addToDate(date, Calendar.SECOND, seconds);
   }

   public static Date addYears(Date date, int years) {
      return addToDate(date, Calendar.YEAR, years);
   }

   public static String formatLongDate(Long time) {
      // DateFormat.format(Object) accepts a Number as epoch millis, which is why a boxed Long can
      // be formatted directly.
      return (new SimpleDateFormat(DAY_PATTERN)).format(time);
   }

   public static final String formatNowWith(String pattern) {
      return formatWithPattern(pattern, new Date());
   }

   /**
    * Parses both strings with DAY_PATTERN, takes bdate minus smdate in seconds and rounds days to
    * the nearest whole. For example, 90000 s / 86400 = 1.04 gives 1. A parse failure returns 0,
    * the same value as for equal dates.
    */
   public static int daysBetween(String smdate, String bdate) {
      SimpleDateFormat format = new SimpleDateFormat(DAY_PATTERN);

      long millis;
      try {
         millis = format.parse(smdate).getTime();
         // From here on, millis holds seconds, not milliseconds.
         millis = (format.parse(bdate).getTime() - millis) / 1000L;
      } catch (ParseException e) {
         e.printStackTrace();
         return 0;
      }

      return (int) Math.round(millis / 60.0 / 60.0 / 24.0);
   }

   public static int daysBetweenDates(Date d1, Date d2) {
      Calendar calendar = Calendar.getInstance();
      calendar.setTime(d1);
      long startMillis = calendar.getTimeInMillis();
      calendar.setTime(d2);
      long endMillis = calendar.getTimeInMillis();
      // Division by 86400000 truncates toward zero, so 47 hours gives 1 and -47 hours gives -1. A
      // quotient outside int range makes parseInt throw NumberFormatException.
      return Integer.parseInt(String.valueOf((endMillis - startMillis) / TimeUnit.DAYS.toMillis(1L)));
   }

   public static Date getMonthEnd(Date now) {
      Long currentMillis = now.getTime();
      Calendar calendar = Calendar.getInstance();
      // The zone is set before any field is read, so the month and its last day are taken in that
      // zone. setTime and setTimeInMillis store the same instant, and the zero adds change
      // nothing. The result is 23:59:59.999 on the actual last day, for example the 29th in a
      // leap-year February.
      calendar.setTimeZone(TimeZone.getTimeZone(StringFog.a("", "")));
      calendar.setTime(now);
      calendar.setTimeInMillis(currentMillis);
      calendar.add(Calendar.YEAR, 0);
      calendar.add(Calendar.MONTH, 0);
      calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      calendar.set(Calendar.MILLISECOND, 999);
      return calendar.getTime();
   }

   public static Date getCurrentMonthStart() {
      Long currentMillis = System.currentTimeMillis();
      Calendar calendar = Calendar.getInstance();
      // Uses the same zone handling as getMonthEnd, giving 00:00:00.000 on day 1 in that zone,
      // while getMonthStart uses the default zone.
      calendar.setTimeZone(TimeZone.getTimeZone(StringFog.a("", "")));
      calendar.setTimeInMillis(currentMillis);
      calendar.add(Calendar.YEAR, 0);
      calendar.add(Calendar.MONTH, 0);
      calendar.set(Calendar.DAY_OF_MONTH, 1);
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      return calendar.getTime();
   }

   public static String getNowString() {
      return formatDate(new Date(), StringFog.a("", ""));
   }

   public static Date getCurrentDate() {
      return new Date(System.currentTimeMillis());
   }

   public static String formatNow() {
      return formatDate(new Date(), DATE_TIME_PATTERN);
   }

   public static String formatNowWithPattern(String pattern) {
      return formatDate(new Date(System.currentTimeMillis()), pattern);
   }

   /**
    * Treats Monday as the first day of the week in every locale, returning Monday and Sunday as
    * DAY_PATTERN strings. The bounds are set in the StringFog.a zone, but formatLongDate formats
    * them in the default zone.
    */
   public static String[] getWeekRange() {
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeZone(TimeZone.getTimeZone(StringFog.a("", "")));
      if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
         calendar.add(Calendar.DAY_OF_YEAR, -1);
      }

      // Adding to DAY_OF_WEEK moves the date by days. Thursday (5) goes back 3 to Monday, and a
      // Sunday, already moved to Saturday (7), goes back 5.
      calendar.add(Calendar.DAY_OF_WEEK, -(calendar.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY));
      calendar.set(Calendar.HOUR_OF_DAY, 0);
      calendar.set(Calendar.MINUTE, 0);
      calendar.set(Calendar.SECOND, 0);
      calendar.set(Calendar.MILLISECOND, 0);
      String weekStart = formatLongDate(calendar.getTimeInMillis());
      calendar.add(Calendar.DAY_OF_WEEK, 6);
      calendar.set(Calendar.HOUR_OF_DAY, 23);
      calendar.set(Calendar.MINUTE, 59);
      calendar.set(Calendar.SECOND, 59);
      calendar.set(Calendar.MILLISECOND, 999);
      return new String[]{weekStart, formatLongDate(calendar.getTimeInMillis())};
   }

   public static String getTodayString() {
      return formatNowWith(WEEK_DAY_PATTERN);
   }

   /**
    * Both ends are included, because the limit is one day past end and the loop stops before it. A
    * start after end, or a parse failure, gives an empty list.
    */
   public static List<String> listDays(String start, String end) {
      ArrayList<String> days = new ArrayList<>();
      DateFormat format = new SimpleDateFormat(WEEK_DAY_PATTERN);
      try {
         Date startDate = format.parse(start);
         Date endDate = format.parse(end);
         Calendar current = Calendar.getInstance();
         current.setTime(startDate);
         Calendar limit = Calendar.getInstance();
         limit.setTime(endDate);
         limit.add(Calendar.DAY_OF_MONTH, 1);
         while (current.before(limit)) {
            days.add(format.format(current.getTime()));
            current.add(Calendar.DAY_OF_YEAR, 1);
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return days;
   }

   /**
    * Parses with DATE_TIME_PATTERN but emits each step with HOUR_PATTERN. The limit is end plus
    * one hour, so 08:00 to 10:00 yields three entries.
    */
   public static List<String> listHours(String start, String end) {
      ArrayList<String> hours = new ArrayList<>();
      DateFormat format = new SimpleDateFormat(DATE_TIME_PATTERN);
      try {
         Date startDate = format.parse(start);
         Date endDate = format.parse(end);
         Calendar current = Calendar.getInstance();
         current.setTime(startDate);
         Calendar limit = Calendar.getInstance();
         limit.setTime(endDate);
         limit.add(Calendar.HOUR, 1);
         while (current.before(limit)) {
            hours.add(formatDateNullable(current.getTime(), HOUR_PATTERN));
            current.add(Calendar.HOUR, 1);
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return hours;
   }

   /**
    * Walks the same inclusive range as listDays, but strips regex matches from each formatted day
    * to form a key.
    */
   public static List<String> listDayKeys(String start, String end) {
      ArrayList<String> days = new ArrayList<>();
      DateFormat format = new SimpleDateFormat(WEEK_DAY_PATTERN);
      try {
         Date startDate = format.parse(start);
         Date endDate = format.parse(end);
         Calendar current = Calendar.getInstance();
         current.setTime(startDate);
         Calendar limit = Calendar.getInstance();
         limit.setTime(endDate);
         limit.add(Calendar.DAY_OF_MONTH, 1);
         while (current.before(limit)) {
            days.add(format.format(current.getTime()).replaceAll(StringFog.a("", ""), ""));
            current.add(Calendar.DAY_OF_YEAR, 1);
         }
      } catch (ParseException e) {
         e.printStackTrace();
      }
      return days;
   }

   /**
    * End is exclusive here, because no day is added to the limit, so equal start and end give an
    * empty list. With Date arguments there is no parsing step and no ParseException path.
    */
   public static List<String> listDaysBetween(Date startDate, Date endDate) {
      ArrayList<String> days = new ArrayList<>();
      SimpleDateFormat format = new SimpleDateFormat(WEEK_DAY_PATTERN);
      Calendar current = Calendar.getInstance();
      current.setTime(startDate);
      Calendar limit = Calendar.getInstance();
      limit.setTime(endDate);

      while(current.before(limit)) {
         String day = format.format(current.getTime()).replaceAll(StringFog.a("", ""), "");
         days.add(day);
         current.add(Calendar.DAY_OF_YEAR, 1);
      }

      return days;
   }

   /**
    * Splits end minus start into whole days, leftover hours and minutes, and drops the seconds.
    * For example, 90061000 ms gives 1 day, then 3661000 ms left gives 1 hour and 1 minute. A
    * negative difference gives parts that are negative or zero, since Java division truncates
    * toward zero.
    */
   public static String formatDuration(Date startDate, Date endDate) {
      long diff = endDate.getTime() - startDate.getTime();
      long days = diff / 86400000L;
      long remainder = diff % 86400000L;
      long hours = remainder / 3600000L;
      long minutes = remainder % 3600000L / 60000L;
      return days + StringFog.a("", "") + hours + StringFog.a("", "") + minutes + StringFog.a("", "");
   }
}
