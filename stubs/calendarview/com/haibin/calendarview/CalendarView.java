// Stand-in for CalendarView (haibin) 3.x (com.haibin.calendarview, not served here): keeps today,
// the shown month, the selected day and the scheme marks, pages by month and calls the listeners
// as the library does; the shown month is drawn by the month view class (attribute month_view or
// setMonthView) as a 6-row grid starting on Sunday, without the library's paging animation.
package com.haibin.calendarview;

import android.content.Context;
import android.icu.util.ChineseCalendar;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    /** The library's default range. */
    private static final int MIN_YEAR = 1971;
    private static final int MAX_YEAR = 2055;
    private static final String[] LUNAR_MONTHS = {"正月", "二月", "三月", "四月", "五月", "六月",
            "七月", "八月", "九月", "十月", "冬月", "腊月"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private Map<String, Calendar> schemes = new HashMap<>();
    private Calendar selected;
    private int shownYear;
    private int shownMonth;
    private Class<?> monthViewClass;
    private MonthView monthView;
    private OnCalendarSelectListener calendarSelectListener;
    private OnMonthChangeListener monthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        selected = today(schemes);
        shownYear = selected.getYear();
        shownMonth = selected.getMonth();
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("month_view".equals(attrs.getAttributeName(i))) {
                    try {
                        setMonthView(Class.forName(attrs.getAttributeValue(i), true, context.getClassLoader()));
                    } catch (ClassNotFoundException e) {
                        throw new IllegalArgumentException("month_view: " + attrs.getAttributeValue(i), e);
                    }
                }
            }
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /** Reports the selected day at once (not a click), as the library does. */
    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
        if (listener != null && isInRange(selected)) {
            listener.onCalendarSelect(selected, false);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Marks keyed by {@link Calendar#toString()}; each day shown takes the scheme and colour of its entry. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates != null ? schemeDates : new HashMap<>();
        selected = day(selected.getYear(), selected.getMonth(), selected.getDay(), schemes);
        refresh();
    }

    /** The class must be a MonthView with a public (Context) constructor. */
    public final void setMonthView(Class<?> cls) {
        if (cls == null || cls.equals(monthViewClass)) {
            return;
        }
        MonthView view;
        try {
            view = (MonthView) cls.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new IllegalArgumentException("not a MonthView with a (Context) constructor: " + cls, e);
        }
        if (monthView != null) {
            removeView(monthView);
        }
        monthViewClass = cls;
        monthView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Selects today and shows its month. */
    public void scrollToCurrent() {
        Calendar today = today(schemes);
        select(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    /** Shows the next month and selects its first day (today in today's month). */
    public void scrollToNext() {
        if (shownMonth == 12) {
            showMonth(shownYear + 1, 1);
        } else {
            showMonth(shownYear, shownMonth + 1);
        }
    }

    /** Shows the previous month and selects its first day (today in today's month). */
    public void scrollToPre() {
        if (shownMonth == 1) {
            showMonth(shownYear - 1, 12);
        } else {
            showMonth(shownYear, shownMonth - 1);
        }
    }

    /** Selects the day (month 1 to 12) and shows its month; ignored when it is no valid date in range. */
    public void scrollToCalendar(int year, int month, int day) {
        if (year < MIN_YEAR || year > MAX_YEAR || month < 1 || month > 12 || day < 1 || day > daysInMonth(year, month)) {
            return;
        }
        select(year, month, day, false);
    }

    /** A click on a day drawn by the month view. */
    void onCellClick(Calendar cell) {
        if (!isInRange(cell)) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(cell);
            }
            return;
        }
        select(cell.getYear(), cell.getMonth(), cell.getDay(), true);
    }

    private void showMonth(int year, int month) {
        if (year < MIN_YEAR || year > MAX_YEAR) {
            return;
        }
        Calendar today = today(schemes);
        boolean todaysMonth = today.getYear() == year && today.getMonth() == month;
        select(year, month, todaysMonth ? today.getDay() : 1, false);
    }

    private void select(int year, int month, int day, boolean isClick) {
        selected = day(year, month, day, schemes);
        selected.setCurrentMonth(true);
        boolean monthChanged = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        refresh();
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(selected, isClick);
        }
        if (monthChanged && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        if (monthView != null) {
            monthView.setup(this, monthCells(shownYear, shownMonth, schemes), selected);
        }
    }

    private static boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= MIN_YEAR && calendar.getYear() <= MAX_YEAR;
    }

    /** The 42 days of the month grid: six weeks from the Sunday on or before the 1st. */
    static List<Calendar> monthCells(int year, int month, Map<String, Calendar> schemes) {
        java.util.Calendar c = new GregorianCalendar(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return days(c, 42, year, month, schemes);
    }

    /** The seven days of the week (Sunday first) holding the given day. */
    static List<Calendar> weekCells(Calendar day, Map<String, Calendar> schemes) {
        java.util.Calendar c = new GregorianCalendar(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        return days(c, 7, day.getYear(), day.getMonth(), schemes);
    }

    private static List<Calendar> days(java.util.Calendar from, int count, int year, int month, Map<String, Calendar> schemes) {
        List<Calendar> cells = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            Calendar cell = day(from.get(java.util.Calendar.YEAR), from.get(java.util.Calendar.MONTH) + 1,
                    from.get(java.util.Calendar.DAY_OF_MONTH), schemes);
            cell.setCurrentMonth(cell.getYear() == year && cell.getMonth() == month);
            cells.add(cell);
            from.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    static Calendar today(Map<String, Calendar> schemes) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        Calendar today = day(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), schemes);
        today.setCurrentMonth(true);
        return today;
    }

    /** A day with its lunar text, today flag and the scheme from the map. */
    static Calendar day(int year, int month, int day, Map<String, Calendar> schemes) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        java.util.Calendar now = java.util.Calendar.getInstance();
        calendar.setCurrentDay(year == now.get(java.util.Calendar.YEAR)
                && month == now.get(java.util.Calendar.MONTH) + 1 && day == now.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setLunar(lunar(year, month, day));
        Calendar mark = schemes.get(calendar.toString());
        if (mark != null) {
            calendar.setScheme(mark.getScheme());
            calendar.setSchemeColor(mark.getSchemeColor());
        }
        return calendar;
    }

    private static String lunar(int year, int month, int day) {
        ChineseCalendar chinese = new ChineseCalendar();
        chinese.setTime(new GregorianCalendar(year, month - 1, day, 12, 0).getTime());
        int lunarDay = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            String name = LUNAR_MONTHS[chinese.get(ChineseCalendar.MONTH)];
            return chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" + name : name;
        }
        if (lunarDay <= 10) {
            return "初" + LUNAR_DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + LUNAR_DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        if (lunarDay < 30) {
            return "廿" + LUNAR_DIGITS[lunarDay - 21];
        }
        return "三十";
    }

    private static int daysInMonth(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }
}
