// Stand-in for Android-PickerView 4.x (not served by the Maven registry): year..second wheels kept inside the range date; returnData reports their date.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TimePickerView extends BasePickerView {
    /** Ids of the wheels in a custom layout, and their labels. */
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final WheelView[] wheels = new WheelView[6];
    /** The value of row 0 of each wheel; the rows count up by one. */
    private final int[] first = new int[6];
    private final Calendar start, end;
    private boolean lunar;

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            View view = LayoutInflater.from(options.context).inflate(options.layoutRes, new FrameLayout(options.context), false);
            for (int i = 0; i < 6; i++) {
                wheels[i] = view.findViewById(view.getResources().getIdentifier(IDS[i], "id", options.context.getPackageName()));
            }
            setContentView(view);
            options.customListener.customLayout(view);
        } else {
            for (int i = 0; i < 6; i++) wheels[i] = new WheelView(options.context);
            setContentView(defaultLayout(wheels));
        }
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        for (int i = 0; i < 6; i++) {
            styleWheel(wheels[i]);
            wheels[i].setLabel(LABELS[i]);
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        wheels[0].setOnItemSelectedListener(index -> fitMonthAndDay());
        wheels[1].setOnItemSelectedListener(index -> fitMonthAndDay());
        setRange(0, start.get(Calendar.YEAR), end.get(Calendar.YEAR));
        setRange(3, 0, 23);
        setRange(4, 0, 59);
        setRange(5, 0, 59);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        return calendar;
    }

    /** Shows {@code date}, or the nearer end of the range when it lies outside. */
    private void setDate(Calendar date) {
        Calendar c = date.before(start) ? start : date.after(end) ? end : date;
        int[] values = {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)};
        wheels[0].setCurrentItem(values[0] - first[0]);
        fitMonthAndDay();
        wheels[1].setCurrentItem(values[1] - first[1]);
        fitMonthAndDay();
        for (int i = 2; i < 6; i++) wheels[i].setCurrentItem(values[i] - first[i]);
    }

    private int value(int wheel) {
        return first[wheel] + wheels[wheel].getCurrentItem();
    }

    /** Gives wheel {@code i} the rows lo..hi, keeping its value when it still fits. */
    private void setRange(int i, int lo, int hi) {
        int keep = wheels[i].getCurrentItem() + first[i];
        List<Integer> rows = new ArrayList<>();
        for (int v = lo; v <= hi; v++) rows.add(v);
        first[i] = lo;
        wheels[i].setItems(rows);
        wheels[i].setCurrentItem(keep - lo);
    }

    /** The months of the chosen year and the days of the chosen month that lie inside the range. */
    private void fitMonthAndDay() {
        int year = value(0);
        int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1;
        int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1;
        setRange(1, year == sy ? sm : 1, year == ey ? em : 12);
        int month = value(1);
        Calendar c = date(year, month - 1, 1);
        setRange(2, year == sy && month == sm ? start.get(Calendar.DAY_OF_MONTH) : 1,
                year == ey && month == em ? end.get(Calendar.DAY_OF_MONTH) : c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The chosen date goes to onTimeSelect. */
    @Override
    public void returnData() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value(0), value(1) - 1, value(2), value(3), value(4), value(5));
        options.timeSelectListener.onTimeSelect(c.getTime(), contentView);
    }

    /** Only a flag here: the wheels always show solar dates, which is what onTimeSelect reports either way. */
    public void setLunarCalendar(boolean lunar) {
        this.lunar = lunar;
    }

    public boolean isLunarCalendar() {
        return lunar;
    }
}
