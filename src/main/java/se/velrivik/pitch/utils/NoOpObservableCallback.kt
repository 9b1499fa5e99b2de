package se.velrivik.pitch.utils

import androidx.databinding.ObservableList

/**
 * All four callbacks are empty and final, so subclasses cannot override them.
 */
open class NoOpObservableCallback<T : ObservableList<*>>  : ObservableList.OnListChangedCallback<T>() {
    override final fun d(sender: T) {

    }

    override final fun e(sender: T) {

    }

    override final fun f(sender: T) {

    }

    override final fun g(sender: T) {

    }
}
