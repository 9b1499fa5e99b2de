/*
 * Error handler that ignores the throwable and posts false to its flag.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.c0_2

class ErrorFlagSetter(private val flagLiveData: c0_2<Boolean>) : ((Throwable) -> Unit) {
    override fun invoke(throwable: Throwable) {
        flagLiveData.postValue(false)
    }
}
