/*
 * Mirrors the source LiveData through a DelayedInvoker given the delay and unit; going inactive
 * drops all queued handler callbacks and the pending runnable.
 */
package se.velrivik.pitch.utils

import android.os.Handler
import androidx.lifecycle.MediatorLiveData
import java.util.concurrent.TimeUnit

class DebouncedLiveData<T>(delay: Long, liveData: MediatorLiveData<T>, timeUnit: TimeUnit) : MediatorLiveData<T>() {

	val handler = Handler()

	var pendingRunnable: Runnable? = null

	init {
		addSource(liveData, DelayedInvoker(this, timeUnit, delay))
	}

	override fun onInactive() {
		super.onInactive()
		handler.removeCallbacksAndMessages(null)
		pendingRunnable = null
	}
}
