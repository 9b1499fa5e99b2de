/*
 * Builds the item binding for onboarding timer rows. Setters record variable ids, extras, a
 * lifecycle owner and per-view click listeners. build() returns a binding that copies those values
 * and accepts any Timer. The binding runs the builder's callback on bind. On setup it attaches
 * each stored listener to the root view or to the view with that id.
 */
package app.chat

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.h_2
import app.binding.ItemBinding
import app.binding.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Timer

class TimerItemBuilder : ItemBinding.BindingItemBuilder<Timer> {
    /**
     * Keyed by int; putting the same key again replaces the earlier value.
     */
    private val extras: SparseArray<Any> = SparseArray()
    private var handler: Function1<Timer, Boolean> = { true }
    /**
     * The variable ids stay 0 unless their setter is called before build().
     */
    internal var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId: Int = R.layout.onboarding_v2_item_service_timer
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Keyed by view id, with -1 meaning the item's root view; registering an id again replaces its
     * listener.
     */
    private val clickListeners: SparseArray<Function2<View, Timer, Unit>> = SparseArray()
    /**
     * Never reassigned in this class, so each bind runs the no-op DefaultBindingCallback.
     */
    private var bindingCallback: Function4<ViewDataBinding, Timer, Int, Int, Unit> = DefaultBindingCallback

    override fun setPositionVariableId(id: Int): BindingItemBuilder<Timer> {
        positionVariableId = id
        return this
    }

    override fun setItemVariableId(id: Int): BindingItemBuilder<Timer> {
        itemVariableId = id
        return this
    }

    override fun setItemCountVariableId(id: Int): BindingItemBuilder<Timer> {
        itemCountVariableId = id
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<Timer> {
        lifecycleOwner = owner
        return this
    }

    override fun putExtra(key: Int, value: Any): BindingItemBuilder<Timer> {
        extras.put(key, value)
        return this
    }

    override fun setOnItemClickListener(
      id: Int,
      listener: Function2<View, Timer, Unit>
    ): BindingItemBuilder<Timer> {
        clickListeners.put(id, listener)
        return this
    }

    override fun setHandler(handler: Function1<Timer, Boolean>): BindingItemBuilder<Timer> {
        throw NullPointerException()
    }

    override fun build(): ItemBinding<Timer> = object : ItemBinding<Timer> {
        // The clones keep listeners and extras added after build() out of this binding;
        // bindingCallback, by contrast, is read from the builder at each bind.
        val clickListeners: SparseArray<Function2<View, Timer, Unit>> = this@TimerItemBuilder.clickListeners.clone()
        override val itemVariableId: Int = this@TimerItemBuilder.itemVariableId
        override val positionVariableId: Int = this@TimerItemBuilder.positionVariableId
        override val itemCountVariableId: Int = this@TimerItemBuilder.itemCountVariableId
        override val layoutResId: Int = this@TimerItemBuilder.layoutResId
        override val lifecycleOwner: LifecycleOwner? = this@TimerItemBuilder.lifecycleOwner
        override val extras: SparseArray<Any> = this@TimerItemBuilder.extras.clone()
        val handler: Function1<Timer, Boolean> = this@TimerItemBuilder.handler

        override val diffCallback: h_2.e_2<*>? = null

        // The handler defaults to accepting everything, so every Timer passes and every other type
        // fails.
        override fun canHandle(item: Any): Boolean = item is Timer && handler(item)

        override fun onBindViewBinding(
          binding: ViewDataBinding,
          item: Any?,
          position: Int,
          itemCount: Int
        ) {
            val bindingCallback = this@TimerItemBuilder.bindingCallback
            // The cast throws unless item is a non-null Timer.
            bindingCallback(binding,item as Timer,position, itemCount)
        }

        override fun setupClickListeners(view: View, item: Any?) {
            this.clickListeners.forEach { key, listener ->
                // -1 stands for the item's root view
                val clickableView: View = if (key == -1) {
                    view
                } else {
                    // The findViewById result is stored in a non-null View, so an id missing from
                    // the layout throws here.
                    view.findViewById(key)
                }
                clickableView.setOnClickListener(TimerClickListener(listener, item))
            }
        }
    }
}
