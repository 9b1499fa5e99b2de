/*
 * Action that posts true to its flag each time it is invoked.
 */
package se.velrivik.pitch.utils

import androidx.lifecycle.c0_2

class PostTrueAction(private val flagLiveData: c0_2<Boolean>) : (() -> Unit) {
    override fun invoke() = flagLiveData.postValue(true)

}
