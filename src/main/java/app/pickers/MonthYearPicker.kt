package app.pickers

import android.content.Context
import android.widget.FrameLayout
import android.widget.NumberPicker

/** A wheel of labels (such as months) from which the user picks one; the listener gets the picked position. */
class MonthYearPicker(context: Context) : FrameLayout(context) {

    private val wheel = NumberPicker(context).apply {
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wrapSelectorWheel = false
    }

    private var onItemSelected: ((Int) -> Unit)? = null

    init {
        addView(wheel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        wheel.setOnValueChangedListener { _, _, position -> onItemSelected?.invoke(position) }
    }

    fun setData(labels: List<String>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = (labels.size - 1).coerceAtLeast(0)
        wheel.displayedValues = if (labels.isEmpty()) null else labels.toTypedArray()
    }

    fun setItemSelectedListener(listener: (Int) -> Unit) {
        onItemSelected = listener
    }

    /** Shows the label at [position]; a position outside the labels leaves the wheel where it is. */
    fun setSelectedItemPosition(position: Int) {
        if (position in wheel.minValue..wheel.maxValue) wheel.value = position
    }
}
