/*
 * Exposes a WheelPicker's current item as LiveData: on activation it installs its listener and
 * publishes the item at the current position, and on deactivation it removes the listener, so
 * updates arrive only while observed.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.LiveData
import com.aigestudio.wheelpicker.WheelPicker

/** The item of the picker's listener data that the wheel settles on, while observed. */
class WheelPickerLiveData(private val picker: WheelPicker) : LiveData<Any?>() {

    private val listener = object : WheelPicker.c_2 {
        override fun a(offset: Int) {}

        override fun b(position: Int) {
            value = picker.listenerData?.getOrNull(position)
        }

        override fun c(state: Int) {}
    }

    override fun onActive() {
        picker.onWheelChangeListener = listener
        // getOrNull gives null for a position outside listenerData, and the safe call gives null
        // when listenerData is null, so a new observer gets null rather than an exception.
        value = picker.listenerData?.getOrNull(picker.currentItemPosition)
    }

    override fun onInactive() {
        picker.onWheelChangeListener = null
    }
}
