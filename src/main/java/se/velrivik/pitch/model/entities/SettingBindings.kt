/*
 * Builds the item binding for the settings list's Setting rows, tied to a settings fragment. It
 * sets the row layout, its binding variable ids and the lifecycle owner the rows observe with.
 */
package se.velrivik.pitch.model.entities

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.ui.fragment.profile.SettingsFragment

/** The settings list's rows: each [Setting] in an item_setting row (setting, position, count). */
object SettingBindings {
    @JvmStatic
    fun create(fragment: SettingsFragment?): itembindings.ItemBinding<Setting> = object : itembindings.ItemBinding<Setting> {
        override val layoutResId: Int = R.layout.item_setting
        override val itemVariableId: Int = 89
        override val positionVariableId: Int = 197
        override val itemCountVariableId: Int = 92
        // Read once, when the binding is created. It is the fragment's view lifecycle owner if the
        // view exists then, otherwise the fragment itself, and null without a fragment.
        override val lifecycleOwner: LifecycleOwner? = fragment?.viewLifecycleOwnerLiveData?.value ?: fragment
        override val extras: SparseArray<*> = SparseArray<Any>()
        override val diffCallback: DiffUtil.ItemCallback<*>? = null

        override fun canHandle(item: Any?): Boolean = item is Setting

        override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) {}

        override fun setupClickListeners(itemView: View?, item: Any?) {}
    }
}
