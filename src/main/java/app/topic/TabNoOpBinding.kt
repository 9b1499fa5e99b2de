/*
 * Do-nothing binding action for tab items, the builder's default, which also accepts a null item.
 */
package app.topic

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import se.velrivik.pitch.utils.TabItem

/**
 * Empty binding function
 */
object TabNoOpBinding : (ViewDataBinding, TabItem<out MutableLiveData<Int>?>?, Int, Int) -> Unit {
    override fun invoke(
        p1: ViewDataBinding,
        p2: TabItem<out MutableLiveData<Int>?>?,
        p3: Int,
        p4: Int
    ) {
        //Do nothing
    }
}
