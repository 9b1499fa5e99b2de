/*
 * Clears run on a Handler tied to the creating thread's looper, so construction needs a looper
 * thread.
 */
package se.velrivik.pitch.utils

import android.os.Handler
import androidx.lifecycle.MutableLiveData

// Resets itself to null a while after a non-null value is set
class TimedLiveData<T>: MutableLiveData<T?>(null) {
    private val clearDelayMs = 5_000L
    private val handler = Handler()

    override fun postValue(value: T?) {
        super.postValue(value)

        if (value != null) {
            handler.postDelayed({ super.postValue(null) }, clearDelayMs)
        }
    }

    override fun setValue(value: T?) {
        super.setValue(value)

        if (value != null) {
            // Dropping all pending clears first means values set at 0 s and 3 s clear at 8 s, not
            // 5 s.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ super.setValue(null) }, clearDelayMs)
        }
    }
}
