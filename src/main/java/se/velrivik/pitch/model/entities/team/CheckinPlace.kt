package se.velrivik.pitch.model.entities.team

import adapters.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import listeners.ItemClickListener
import se.velrivik.pitch.juarez.R

/**
 * Where a fan checks in for a match, as the check-in options list them (item_checkin_option: an
 * icon and a name).
 */
enum class CheckinPlace(val stringResId: Int, val drawableResId: Int) {
    STADIUM(R.string.checkin_place_stadium, R.drawable.ic_checkin_stadium),
    HOME(R.string.checkin_place_home, R.drawable.ic_checkin_home),
    PUB(R.string.checkin_place_pub, R.drawable.ic_checkin_pub);

    companion object {
        /** The places the options list shows, in order. */
        @JvmStatic
        val ITEMS: Array<CheckinPlace> = values()

        /** The list rows of the places: the place goes to variable 89, [listener] (151) hears a row's click. */
        @JvmStatic
        fun getBinding(owner: LifecycleOwner?, listener: ItemClickListener<*>?): ItemBinding<CheckinPlace> =
            object : ItemBinding<CheckinPlace> {
                private val extras = SparseArray<Any?>().apply { put(151, listener) }
                override fun getItemVariableId() = 89
                override fun getPositionVariableId() = 0
                override fun getItemCountVariableId() = 0
                override fun getLayoutResId(): Int = R.layout.item_checkin_option
                override fun getLifecycleOwner(): LifecycleOwner? = owner
                override fun getExtras(): SparseArray<Any?> = extras
                override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null
                override fun canHandle(item: Any?): Boolean = item is CheckinPlace
                override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {}
                override fun setupClickListeners(view: View?, item: Any?) {}
            }
    }
}
