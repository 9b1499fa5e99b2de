package se.velrivik.pitch.model.entities

import androidx.lifecycle.MutableLiveData

/**
 * A hint bubble: its [text], whether it is shown now, and what to do when the user dismisses it.
 */
class TooltipData(
    val text: String,
    val onDismiss: () -> Unit = {}
) {
    val shouldShow = MutableLiveData<Boolean?>(false)
}
