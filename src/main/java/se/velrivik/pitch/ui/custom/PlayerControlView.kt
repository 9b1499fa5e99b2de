/*
 * Extends b_2 and, in its constructor, sets the played and unplayed colors of the exo_progress
 * time bar. When the layout has an exo_duration_left text, it also posts a PositionUpdateRunnable
 * for this view.
 */
package se.velrivik.pitch.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.b_2
import customview.PositionUpdateRunnable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import se.velrivik.pitch.juarez.R

class PlayerControlView : b_2 {

    /**
     * Property initializers run after the super constructor and before the constructor body, so
     * this lookup runs once super has returned, and the result is null when no such view exists.
     */
    val durationView = findViewById<TextView?>(R.id.exo_duration_left)
    /**
     * Both formats use GMT, so their output does not depend on the device's time zone.
     */
    val positionFormat = SimpleDateFormat("", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }
    val durationFormat = SimpleDateFormat("", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("GMT") }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0, attrs) {
        val updateProgressAction = PositionUpdateRunnable(this)

        if (durationView != null) {
            // post runs the runnable later from the view's message queue, not during construction.
            post(updateProgressAction)
        }

        findViewById<DefaultTimeBar>(R.id.exo_progress).apply {
            setUnplayedColor(ContextCompat.getColor(context, R.color.progress_secondary))
            setPlayedColor(ContextCompat.getColor(context, R.color.progress_primary))
        }
    }
}
