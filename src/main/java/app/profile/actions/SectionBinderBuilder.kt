/*
 * Fluent builder that collects a layout, an acceptance predicate, a lifecycle owner, binding
 * variable ids, extras and click listeners for profile sections, then turns them into an
 * ItemBinding. Each setter stores one value and returns the builder for chaining. build copies the
 * current settings and clones both SparseArrays, so later setter calls leave bindings that were
 * already built unchanged. bindHandler is the exception: the built binding reads it from the
 * builder on every bind.
 */
package app.profile.actions

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.PropertyItemBinding as ItemBinding
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment.ProfileSection as ProfileFragmentSection

class SectionBinderBuilder(private val layoutResId: Int) : ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
    /**
     * Receives the binding, the section, its position and the payload; by default it does nothing.
     */
    var bindHandler: (ViewDataBinding, ProfileFragmentSection, Int, Int) -> Unit = { _, _, _, _ -> }
    /**
     * By default every profile section is accepted.
     */
    private var handler: (ProfileFragmentSection) -> Boolean = { true }
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Each variable id stays 0 until it is set.
     */
    private var itemVariableId = 0
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private val extras = SparseArray<Any>()
    /**
     * Keyed by view id; the key -1 attaches the listener to the item's root view instead of a
     * child view.
     */
    private val clickListeners = SparseArray<(View, ProfileFragmentSection) -> Unit>()

    override fun setHandler(handler: (ProfileFragmentSection) -> Boolean): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        this.handler = handler
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        this.lifecycleOwner = owner
        return this
    }

    override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        this.itemVariableId = variableId
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        this.positionVariableId = variableId
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        this.itemCountVariableId = variableId
        return this
    }

    override fun putExtra(key: Int, any: Any?): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        extras.put(key, any)
        return this
    }

    override fun setOnItemClickListener(itemId: Int, listener: (View, ProfileFragmentSection) -> Unit): ItemBinding.BindingItemBuilder<ProfileFragmentSection> {
        clickListeners.put(itemId, listener)
        return this
    }

    override fun build(): ItemBinding<ProfileFragmentSection> {
        // SparseArray clone is shallow: the arrays are new, but the listener and extra values
        // inside them are shared.
        val listeners = clickListeners.clone()
        val itemVariable = itemVariableId
        val positionVariable = positionVariableId
        val lifecycleOwnerClone = lifecycleOwner
        val itemCountVariable = itemCountVariableId
        val layout = layoutResId
        val handlerClone = handler
        val extrasClone = extras.clone()
        return object : ItemBinding<ProfileFragmentSection>() {
            // An item is handled only if it is a profile section and the predicate accepts it.
            override fun canHandle(item: Any?): Boolean = item is ProfileFragmentSection && handlerClone(item)

            override val extras: SparseArray<Any> = extrasClone
            override val positionVariableId: Int = positionVariable
            override val itemCountVariableId: Int = itemCountVariable
            override val itemVariableId: Int = itemVariable
            override val layoutResId: Int = layout
            override val lifecycleOwner: LifecycleOwner? = lifecycleOwnerClone
            override val diffCallback: DiffUtil.ItemCallback<ProfileFragmentSection>? = null

            override fun setupClickListeners(binding: View, item: Any?) {
                // A click passes the clicked view and the bound item, which is cast to a profile
                // section.
                listeners.forEach { listener, block ->
                    val view = if (listener == -1) binding else binding.findViewById<View>(listener)
                    view.setOnClickListener { block(it, item as ProfileFragmentSection) }
                }
            }

            override fun onBindViewBinding(viewBinding: ViewDataBinding, item: Any?, position: Int, payload: Int) {
                // Casts the item to a profile section and forwards the position and payload
                // unchanged to bindHandler.
                bindHandler(viewBinding, item as ProfileFragmentSection, position, payload)
            }
        }
    }

}
