/*
 * Moves the month wheel to a position, then passes that position to the wheel listener's b.
 */
package monthyearpicker

class SelectMonthTask(private val owner: MonthYearPicker, private val position: Int) : Runnable {
    override fun run() {
        owner.binding.monthPicker.apply {
            setSelectedItemPosition(position)
            onWheelChangeListener?.b(position)
        }
    }
}
