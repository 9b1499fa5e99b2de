// Stand-in for the WheelPicker widget's date picker (com.aigestudio.wheelpicker.widgets.WheelDatePicker): year, month and day wheels side by side.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class WheelDatePicker extends LinearLayout {

    /** Told the date when the wheels settle on one. */
    public interface OnDateSelectedListener {
        void a(Date date);
    }

    /** Reads the "year-month-day" text that the selected year (j), month (k) and day (l) make. */
    public final SimpleDateFormat a = new SimpleDateFormat("yyyy-M-d", Locale.getDefault());
    public final WheelYearPicker c;
    public final WheelPicker d;
    public final WheelDayPicker e;
    public OnDateSelectedListener f;
    public int j;
    public int k;
    public int l;
    private final TextView textViewYear;
    private final TextView textViewMonth;
    private final TextView textViewDay;

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        c = new WheelYearPicker(context);
        // The month wheel in this stub is a plain WheelPicker filled with 1 to 12; the library has
        // a WheelMonthPicker class for it, and that is what its getWheelMonthPicker returns.
        d = new WheelPicker(context);
        e = new WheelDayPicker(context);
        textViewYear = new TextView(context);
        textViewMonth = new TextView(context);
        textViewDay = new TextView(context);
        List<Integer> months = new ArrayList<>();
        for (int month = 1; month <= 12; month++) months.add(month);
        d.setData(months);
        Calendar now = Calendar.getInstance();
        j = now.get(Calendar.YEAR);
        k = now.get(Calendar.MONTH) + 1;
        l = now.get(Calendar.DAY_OF_MONTH);
        addWheel(c, textViewYear);
        addWheel(d, textViewMonth);
        addWheel(e, textViewDay);
        c.setOnWheelChangeListener(new Selection() {
            @Override
            public void b(int position) {
                j = c.getCurrentYear();
                e.setYearAndMonth(j, k);
                selected();
            }
        });
        d.setOnWheelChangeListener(new Selection() {
            @Override
            public void b(int position) {
                k = position + 1;
                e.setYearAndMonth(j, k);
                selected();
            }
        });
        e.setOnWheelChangeListener(new Selection() {
            @Override
            public void b(int position) {
                l = position + 1;
                e.a1 = l;
                selected();
            }
        });
        b(j, k);
    }

    private void addWheel(WheelPicker wheel, TextView label) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(HORIZONTAL);
        column.setGravity(Gravity.CENTER_VERTICAL);
        column.addView(wheel);
        column.addView(label, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    private abstract static class Selection implements WheelPicker.c_2 {
        @Override
        public void a(int offset) {
        }

        @Override
        public void c(int state) {
        }
    }

    private void selected() {
        if (f != null) f.a(getCurrentDate());
    }

    /** Selects [year] and [month] (1 to 12) and fits the day wheel to that month. */
    public void b(int year, int month) {
        j = year;
        k = Math.max(1, Math.min(12, month));
        c.g(year - c.X0, false);
        d.g(k - 1, false);
        e.setYearAndMonth(j, k);
        l = e.a1;
    }

    public Date getCurrentDate() {
        try {
            return a.parse(j + "-" + k + "-" + l);
        } catch (ParseException exception) {
            return null;
        }
    }

    public WheelPicker getWheelMonthPicker() {
        return d;
    }

    public TextView getTextViewYear() {
        return textViewYear;
    }

    public TextView getTextViewMonth() {
        return textViewMonth;
    }

    public TextView getTextViewDay() {
        return textViewDay;
    }

    public boolean isCurved() {
        return c.isCurved();
    }

    public void setCurved(boolean curved) {
        c.setCurved(curved);
        d.setCurved(curved);
        e.setCurved(curved);
    }

    public boolean isAtmospheric() {
        return c.isAtmospheric();
    }

    public void setAtmospheric(boolean atmospheric) {
        c.setAtmospheric(atmospheric);
        d.setAtmospheric(atmospheric);
        e.setAtmospheric(atmospheric);
    }

    public void setSelectedItemTextColor(int color) {
        c.setSelectedItemTextColor(color);
        d.setSelectedItemTextColor(color);
        e.setSelectedItemTextColor(color);
    }
}
