/*
 * Hands the helper's writable database to the event store and marks the shop view model as having
 * items whenever the count is positive.
 */
package app.core

import counts.CountListener
import se.velrivik.pitch.ui.fragment.shop.ShopFragment

class FragmentDbCallback(val callbackFragment: Any) :
    LogEventStore.Producer, CountListener {

    override fun getDatabase() = (callbackFragment as EventDatabaseHelper).writableDatabase

    override fun onCountChanged(count: Int) {
        callbackFragment as ShopFragment
        // postValue lets the count arrive on a non-main thread.
        callbackFragment.viewModel.hasItems.postValue(count > 0)
    }
}
