package main

import androidx.lifecycle.MutableLiveData

/** What the app's players follow of the window: its orientation (Configuration.ORIENTATION_*). */
class PlayerState {

    val orientation = Orientation()

    class Orientation : MutableLiveData<Int>() {
        fun update(orientation: Int) {
            value = orientation
        }
    }
}
