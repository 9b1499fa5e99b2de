// Stand-in for the WheelPicker widget's day wheel (com.aigestudio.wheelpicker.widgets.WheelDayPicker): the days of one month, a1 selected.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelDayPicker extends WheelPicker {
    /** The selected day of the month. */
    public int a1 = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

    public WheelDayPicker(Context context) {
        this(context, null);
    }

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        Calendar now = Calendar.getInstance();
        setYearAndMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
    }

    /** Fills the wheel with the days of [month] (1 to 12) of [year], keeping the selected day where it fits. */
    public void setYearAndMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Math.max(0, Math.min(11, month - 1)), 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        List<Integer> data = new ArrayList<>();
        for (int day = 1; day <= days; day++) data.add(day);
        setData(data);
        a1 = Math.min(a1, days);
        g(a1 - 1, false);
    }
}
