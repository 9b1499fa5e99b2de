package app.chat

import android.view.View
import se.velrivik.pitch.model.entities.response.onboarding.Timer

class TimerClickListener(private val listener: (View, Timer) -> Unit, private val item: Any?) : View.OnClickListener {
    /**
     * Cast on each click. It throws if the item is null or not a Timer.
     */
    override fun onClick(view: View) {
        listener(view, item as Timer)
    }
}
