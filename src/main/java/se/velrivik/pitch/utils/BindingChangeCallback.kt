/*
 * Forwards every change notification to the single handler c, which posts the changed sender
 * object to the owning ObservableBindingLiveData, whatever kind of change was reported.
 */
package se.velrivik.pitch.utils

import androidx.databinding.i_2

class BindingChangeCallback<T>(private val owner: ObservableBindingLiveData<T>): i_2.a_2() {
    override fun c(sender: i_2) {
        owner.postValue(sender)
    }

    override fun d(sender: i_2) {
        c(sender)
    }

    override fun e(sender: i_2) {
        c(sender)
    }

    override fun f(sender: i_2) {
        c(sender)
    }

    override fun g(sender: i_2) {
        c(sender)
    }
}
