package se.velrivik.pitch.utils

import android.view.Window
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The activity's window callback, wrapped: passes every call on and publishes whether the
 * window has focus, so fragments can react when a dialog or system window goes away.
 */
class WindowCallbackWrapper(wrapped: Window.Callback) : androidx.appcompat.view.WindowCallbackWrapper(wrapped) {

    private val focusState = MutableStateFlow(false)

    /** True while the window has focus. */
    val stateFlow: StateFlow<Boolean> get() = focusState

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        focusState.value = hasFocus
    }
}
