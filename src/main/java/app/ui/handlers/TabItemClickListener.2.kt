package app.ui.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.DataBindingAdapters

/**
 * Bridges a View click to a typed callback for the TabItem bound to that row.
 */
class TabItemClickListener(val listener: Function2<View, DataBindingAdapters.TabItem<MutableLiveData<Int>?>, Unit>, private val item: Any?) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The item must be a non-null TabItem, or the cast fails when clicked.
        listener.invoke(v!!, item as DataBindingAdapters.TabItem<MutableLiveData<Int>?>)
    }
}
