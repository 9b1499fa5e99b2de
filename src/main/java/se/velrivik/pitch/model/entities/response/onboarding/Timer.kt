package se.velrivik.pitch.model.entities.response.onboarding

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils
import androidx.lifecycle.LiveData
import java.util.Date

/**
 * A chat item that counts down to [endsAt], when the chat's other side answers next.
 */
data class Timer(
    override val id: String,
    val endsAt: Date? = null
) : Reaction() {

    /**
     * The time left as "mm:ss" (or "h:mm:ss"), renewed every second while observed; "00:00" once
     * it has passed.
     */
    fun getTimerLabel(context: Context): LiveData<String> = object : LiveData<String>() {
        private val handler = Handler(Looper.getMainLooper())
        private val tick = object : Runnable {
            override fun run() {
                val left = ((endsAt?.time ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L)
                value = DateUtils.formatElapsedTime(left / 1000L)
                if (left > 0L) handler.postDelayed(this, 1000L)
            }
        }

        override fun onActive() {
            tick.run()
        }

        override fun onInactive() {
            handler.removeCallbacks(tick)
        }
    }
}
