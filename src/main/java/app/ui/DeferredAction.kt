/*
 * Applies a stored integer later, on a target chosen by kind. It can be an audio focus change on a
 * focus manager, a page index on a ViewPager2, or a position in a month-year picker's item list.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import monthyearpicker.MonthYearPickerDialog

class DeferredAction(
    private val value: Int,
    private val kind: Int,
    private val target: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                // Audio focus change
                val manager = (target as com.kaltura.android.exoplayer2.c_2.a_2).`this$0`
                when (value) {
                    1 -> {
                        manager.d(1)
                        manager.b(1)
                    }
                    -1 -> {
                        manager.b(-1)
                        manager.a()
                    }
                    -2 -> {
                        manager.b(0)
                        manager.d(2)
                    }
                    -3 -> {
                        // For a -3 change, a current entry of type 1 is handled like -2. A missing
                        // entry, or one of any other type, takes state 3 instead.
                        val cur = manager.d
                        if (cur == null || cur.type != 1) {
                            manager.d(3)
                        } else {
                            manager.b(0)
                            manager.d(2)
                        }
                    }
                    else -> EnumNameMapper.logMessage("Unknown focus change type: ", value, "AudioFocusManager")
                }
            }
            1 -> {
                val pager = target as ViewPager2
                val adapter = pager.adapter
                // With no adapter, a negative index or one above itemCount, the page change is
                // dropped without notice.
                if (adapter == null || value < 0 || value > adapter.itemCount) return
                pager.setCurrentItem(value)
            }
            else -> {
                val picker = target as MonthYearPickerDialog
                picker.itemPicker.setSelectedItemPosition(value)
            }
        }
    }
}
