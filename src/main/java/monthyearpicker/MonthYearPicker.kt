/*
 * Shows a month wheel, a year wheel and a confirm button, and keeps the chosen month and year in
 * two fields. Moving the year wheel stores the year and calls updateMonths. In the current year,
 * updateMonths limits the months to the current month onward and pulls the stored month into that
 * range. Confirm passes both values to the listener.
 */
package monthyearpicker

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.YearPickerBinding
import org.joda.time.DateTime
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.tuneFling

class MonthYearPicker(context: Context) : FrameLayout(context, null, 0) {
    companion object {
        /**
         * Inclusive list from start to 12, so start 10 yields [10, 11, 12].
         */
        private fun MonthYearPicker.monthRange(start: Int): List<Int> {
            return (start..12).toList()
        }
    }

    internal var itemSelectedListener: ((month: Int, year: Int) -> Unit)? = null

    /**
     * Month of year, 1 to 12, read from the current time.
     */
    internal var selectedMonth: Int = DateTime().let { it.chronology.monthOfYear().get(it.millis) }
    internal var selectedYear: Int = DateTime().year

    internal val binding = DataBindingUtil.inflate<YearPickerBinding>(
        LayoutInflater.from(context),
        R.layout.layout_month_year_picker,
        this,
        true
    )

    private fun updateMonths() {
        val currentYear = DateTime().year
        val currentMonth = DateTime().let { it.chronology.monthOfYear().get(it.millis) }
        val monthRange = if (selectedYear == currentYear) {
            monthRange(currentMonth)
        } else {
            monthRange(1)
        }

        // A stored month outside the new range falls back to index 0. With current month 10, a
        // stored 3 gives -1, so 10 is chosen, while a stored 11 keeps index 1.
        var newSelectedMonth = monthRange.indexOf(selectedMonth)
        if (newSelectedMonth <= -1) {
            newSelectedMonth = 0
        }
        // The wheel is reset only when its list differs, so moving between two future years leaves
        // it untouched.
        if (binding.monthPicker.data != monthRange) {
            binding.monthPicker.f(
                newSelectedMonth,
                monthRange
            )
        }
        selectedMonth = monthRange[newSelectedMonth]
    }

    init {

        binding.monthPicker.apply {
            setCurved(true)
            tuneFling()
            setAtmospheric(true)
            setSelectedItemTextColor(Color.BLACK)

            setOnWheelChangeListener(WheelChangeAdapter {
                // The wheel data holds month numbers, so the position maps to a value from 1 to
                // 12.
                val month = binding.monthPicker.data[it] as Int
                selectedMonth = month
            })
        }

        binding.yearPicker.apply {
            setCurved(true)
            tuneFling()
            setAtmospheric(true)
            setSelectedItemTextColor(Color.BLACK)

            // Years run from the current one up to 50 years ahead
            val currentYear = DateTime().year
            X0 = currentYear
            Y0 = currentYear + 50
            Z0 = this.currentYear
            i()
            setSelectedItemPosition(Z0 - X0)

            setOnWheelChangeListener(WheelChangeAdapter {
                // selectedYear is set first because updateMonths reads it.
                selectedYear = binding.yearPicker.data[it] as Int
                updateMonths()
            })
        }

        // Trims the month wheel for the default year, this year, before any input.
        updateMonths()

        binding.confirmButton.setOnClickListener {
            itemSelectedListener?.invoke(selectedMonth, selectedYear)
        }
    }

    fun setItemSelectedListener(selectListener: (month: Int, year: Int) -> Unit) {
        this.itemSelectedListener = selectListener
    }

}
