package app.topic

import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.TabItem

/**
 * Default handler of TabItemBuilder: every tab item is handled.
 */
object TabHandlerDefault : (TabItem<out MutableLiveData<Int>?>) -> Boolean {
    override fun invoke(item: TabItem<out MutableLiveData<Int>?>): Boolean = true
}
