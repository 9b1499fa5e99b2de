package app.countdown

import android.text.format.DateFormat
import android.text.format.DateUtils
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** The binding adapters of the countdown text views: the time left until a date, or how long ago it was. */
object CountdownBindings {

    /**
     * Shows the time left until [date] in [format] when the date is ahead and a format is given
     * (a match's kickoff), else how long ago it was ("5 minutes ago"); no date clears the text.
     */
    @JvmStatic
    fun setCountdown(view: TextView, date: Date?, format: String?) {
        val now = System.currentTimeMillis()
        view.text = when {
            date == null -> null
            format != null && date.time > now ->
                SimpleDateFormat(format, Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
                    .format(Date(date.time - now))
            else -> DateUtils.getRelativeTimeSpanString(date.time, now, DateUtils.MINUTE_IN_MILLIS)
        }
    }

    /** Shows [date] in [format], or as the device's medium date; no date clears the text. */
    @JvmStatic
    fun setDate(view: TextView, date: Date?, format: String?) {
        view.text = date?.let {
            if (format != null) SimpleDateFormat(format, Locale.getDefault()).format(it)
            else DateFormat.getMediumDateFormat(view.context).format(it)
        }
    }
}
