package app.countdown

import android.widget.TextView
import java.util.Date

/** [CountdownBindings] under the name the video screen's binding calls. */
object CountdownBindingAdapters {
    /** How long ago [date] was, or the time left until it in [format] ([CountdownBindings.setCountdown]). */
    @JvmStatic
    fun setEndDate(view: TextView, date: Date?, format: String?) = CountdownBindings.setCountdown(view, date, format)
}
