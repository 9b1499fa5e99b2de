// Stand-in for the WheelPicker widget's year wheel (com.aigestudio.wheelpicker.widgets.WheelYearPicker): the years X0 to Y0, Z0 selected.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class WheelYearPicker extends WheelPicker {
    /** The first year, the last year and the selected year. */
    public int X0 = 1000;
    public int Y0 = 3000;
    public int Z0 = Calendar.getInstance().get(Calendar.YEAR);

    public WheelYearPicker(Context context) {
        this(context, null);
    }

    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        i();
        g(Z0 - X0, false);
    }

    /** Fills the wheel with the years from X0 to Y0. */
    public void i() {
        List<Integer> years = new ArrayList<>();
        for (int year = X0; year <= Y0; year++) years.add(year);
        setData(years);
    }

    /** The year now under the wheel's selection, or Z0 while the wheel is empty. */
    public int getCurrentYear() {
        List data = getData();
        if (data.isEmpty()) return Z0;
        return (Integer) data.get(getCurrentItemPosition());
    }
}
