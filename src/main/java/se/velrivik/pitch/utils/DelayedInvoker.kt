/*
 * Debounces values into a `DebouncedLiveData`. Each call cancels the owner's pending post on its
 * handler and schedules a new one. A value is only set if no later call arrives within `delay`.
 */
package se.velrivik.pitch.utils

import java.util.concurrent.TimeUnit

class DelayedInvoker<T>(
    private val owner: DebouncedLiveData<T>,
    private val unit: TimeUnit,
    private val delay: Long
) : (T) -> Unit {
    override fun invoke(value: T) {
        owner.pendingRunnable?.let { owner.handler.removeCallbacks(it) }
        val runnable = Runnable { owner.value = value }
        owner.pendingRunnable = runnable
        owner.handler.postDelayed(runnable, unit.toMillis(delay))
    }
}
