package se.velrivik.pitch.utils

import androidx.lifecycle.Observer

/** An Observer that hands each value to a Kotlin function. */
class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
