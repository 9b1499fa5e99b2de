package se.velrivik.pitch.model.entities.oauth

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R

/** A social account the user can sign in with (and whether it is linked to the user's account). */
data class OauthProvider(
    val id: String,
    val name: String,
    val logoUrl: String? = null,
    val linked: Boolean = false
) {
    companion object {
        /** The binding variable of a provider row (item_setting_oauth_provider). */
        private const val ITEM_VARIABLE_ID = 89

        /** The rows of the providers list: a tap on a row hands its provider to [onClick]. */
        fun getItemBinding(lifecycleOwner: LifecycleOwner, onClick: (OauthProvider) -> Unit): ItemBinding<OauthProvider> =
            object : ItemBinding<OauthProvider> {
                override val layoutResId: Int = R.layout.item_setting_oauth_provider
                override val itemVariableId: Int = ITEM_VARIABLE_ID
                override val positionVariableId: Int = 0
                override val itemCountVariableId: Int = 0
                override val lifecycleOwner: LifecycleOwner? = lifecycleOwner
                override val extras: SparseArray<*> = SparseArray<Any?>()
                override val diffCallback: DiffUtil.ItemCallback<*>? = null

                override fun canHandle(item: Any?): Boolean = item is OauthProvider

                override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                    binding.lifecycleOwner = lifecycleOwner
                    binding.setVariable(ITEM_VARIABLE_ID, item)
                }

                override fun setupClickListeners(itemView: View, item: Any?) {
                    val provider = item as? OauthProvider ?: return
                    itemView.setOnClickListener { onClick(provider) }
                }
            }
    }
}
