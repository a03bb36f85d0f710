// Stand-in for AndroidPicker's DateWheelLayout (com.github.gzuliyujiang.wheelpicker.widget): year,
// month and day wheels limited to a range; date mode 0 shows all three, 1 year and month, 2 month
// and day.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends BaseWheelLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private DateEntity startValue;
    private DateEntity endValue;
    private DateFormatter formatter;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();
        yearWheel.setFormatter(item -> formatter == null ? String.valueOf(item) : formatter.formatYear((Integer) item));
        monthWheel.setFormatter(item -> formatter == null ? String.valueOf(item) : formatter.formatMonth((Integer) item));
        dayWheel.setFormatter(item -> formatter == null ? String.valueOf(item) : formatter.formatDay((Integer) item));
        yearWheel.setOnWheelSelectedListener((v, p) -> fillMonths(getSelectedMonth()));
        monthWheel.setOnWheelSelectedListener((v, p) -> fillDays(getSelectedDay()));
        DateEntity today = DateEntity.today();
        setRange(DateEntity.target(today.getYear() - 10, 1, 1), DateEntity.target(today.getYear() + 10, 12, 31), today);
    }

    /**
     * Only modes 1 and 2 hide a wheel here, so any other value, including the library's -1 (none),
     * shows all three, whereas AndroidPicker hides every wheel for -1.
     */
    public void setDateMode(int dateMode) {
        yearWheel.setVisibility(dateMode == 2 ? View.GONE : View.VISIBLE);
        dayWheel.setVisibility(dateMode == 1 ? View.GONE : View.VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter;
        yearWheel.invalidate();
        monthWheel.invalidate();
        dayWheel.invalidate();
    }

    /** Limits the wheels to [startValue, endValue] (normalised) and selects defaultValue. */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        this.startValue = normalise(startValue);
        this.endValue = normalise(endValue);
        DateEntity value = defaultValue == null ? this.startValue : normalise(defaultValue);
        List<Integer> years = new ArrayList<>();
        for (int y = this.startValue.getYear(); y <= this.endValue.getYear(); y++) years.add(y);
        yearWheel.setData(years);
        yearWheel.setDefaultPosition(Math.max(0, years.indexOf(value.getYear())));
        fillMonths(value.getMonth());
        fillDays(value.getDay());
    }

    public int getSelectedYear() {
        Object item = yearWheel.getCurrentItem();
        return item == null ? startValue.getYear() : (Integer) item;
    }

    public int getSelectedMonth() {
        Object item = monthWheel.getCurrentItem();
        return item == null ? 1 : (Integer) item;
    }

    public int getSelectedDay() {
        Object item = dayWheel.getCurrentItem();
        return item == null ? 1 : (Integer) item;
    }

    private void fillMonths(int selectMonth) {
        int year = getSelectedYear();
        int from = year == startValue.getYear() ? startValue.getMonth() : 1;
        int to = year == endValue.getYear() ? endValue.getMonth() : 12;
        List<Integer> months = new ArrayList<>();
        for (int m = from; m <= to; m++) months.add(m);
        monthWheel.setData(months);
        monthWheel.setDefaultPosition(Math.max(0, Math.min(selectMonth, to) - from));
        fillDays(getSelectedDay());
    }

    private void fillDays(int selectDay) {
        int year = getSelectedYear();
        int month = getSelectedMonth();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int from = year == startValue.getYear() && month == startValue.getMonth() ? startValue.getDay() : 1;
        int to = year == endValue.getYear() && month == endValue.getMonth()
                ? endValue.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> days = new ArrayList<>();
        for (int d = from; d <= to; d++) days.add(d);
        dayWheel.setData(days);
        dayWheel.setDefaultPosition(Math.max(0, Math.min(selectDay, to) - from));
    }

    private static DateEntity normalise(DateEntity entity) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(entity.toTimeInMillis());
        return DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
