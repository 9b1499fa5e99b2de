/*
 * Reveals a list one item at a time. While active it appends the next item every delayProvider()
 * milliseconds, then calls onFinished once all items are out.
 */
package se.velrivik.pitch.utils

import android.os.Handler
import androidx.lifecycle.LiveData

class TickingListLiveData(
    private val items: List<Any>,
    private val delayProvider: (() -> Long),
    private val onFinished: (() -> Unit)
) : LiveData<List<Any>>(), Runnable {

    private val handler = Handler()
    private var tickIndex = 0

    override fun onActive() {
        handler.post(this)
    }

    override fun onInactive() {
        handler.removeCallbacks(this)
        // Going inactive restarts from the first item with an empty list.
        tickIndex = 0
        value = listOf()
    }

    override fun run() {
        val index = tickIndex
        tickIndex++
        val item = items.getOrNull(index)
        if (item == null) {
            // For example, with two items the runs give [a], then [a, b], and the third run calls
            // onFinished without rescheduling.
            onFinished()
        } else {
            val currentItems = (value?.toMutableList() ?: mutableListOf())
            currentItems.add(item)
            postValue(currentItems)
            handler.postDelayed(this, delayProvider())
        }
    }

}
