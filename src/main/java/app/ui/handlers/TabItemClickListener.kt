package app.ui.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.TabItem

/**
 * The item is held as Any? and cast only on click, so a null or non-TabItem item fails at click
 * time.
 */
class TabItemClickListener(private val action: (View, TabItem<MutableLiveData<Int>?>) -> Unit, private val item: Any?) : View.OnClickListener {

    /**
     * Passes the clicked [View] and the bound item to the action.
     *
     * @param v the clicked view
     */
    override fun onClick(v: View) {
        action.invoke(v, item as TabItem<MutableLiveData<Int>?>)
    }
}
