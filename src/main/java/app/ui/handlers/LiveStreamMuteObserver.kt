package app.ui.handlers

import androidx.lifecycle.Observer

/** Hands each value of the live stream end screen's mute state to its handler. */
class LiveStreamMuteObserver(private val handler: (Any?) -> Unit) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        handler(value)
    }
}
