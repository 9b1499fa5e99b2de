/*
 * Moves the year wheel to a position, then passes that position to the wheel listener's b.
 */
package monthyearpicker

class SelectYearTask(private val owner: MonthYearPicker, private val position: Int) : Runnable {
    override fun run() {
        owner.binding.yearPicker.apply {
            setSelectedItemPosition(position)
            onWheelChangeListener?.b(position)
        }
    }
}
