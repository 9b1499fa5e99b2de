package se.velrivik.pitch.ui.fragment

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import onboarding.SettingType
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BaseBindingFragment

/**
 * The notification channels screen (fragment_notifications_settings): each of the app's channels
 * ([SettingType]) in a row (item_notification_channels, the channel as variable 89); the
 * toolbar's back button leaves it.
 */
class NotificationSettingsLegacyFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_notifications_settings) {

    /** The channels' row binding, built when the list is first bound. */
    @JvmField
    val itemBinding: Lazy<app.items.ItemBinding<SettingType>> = lazy { ChannelRows { viewLifecycleOwner } }

    private class ChannelRows(private val owner: () -> LifecycleOwner) : app.items.ItemBinding<SettingType> {
        override fun getLayoutResId(): Int = R.layout.item_notification_channels
        override fun getItemVariableId(): Int = 89
        override fun getPositionVariableId(): Int = 0
        override fun getItemCountVariableId(): Int = 0
        override fun getLifecycleOwner(): LifecycleOwner = owner()
        override fun getExtras(): SparseArray<*> = SparseArray<Any>()
        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null
        override fun canHandle(item: Any?): Boolean = item is SettingType
        override fun onBindViewBinding(binding: ViewDataBinding?, item: Any?, position: Int, itemCount: Int) {}
        override fun setupClickListeners(itemView: View?, item: Any?) {}
    }
}
