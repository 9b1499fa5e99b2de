/*
 * Collects settings for showing a post-onboarding service message in a data-bound list and turns
 * them into an ItemBinding with build(). Setters return the builder for chaining. build() copies
 * the click listeners, extras, handler, lifecycle owner and variable ids as they stand at that
 * moment, so later setter calls leave earlier ItemBindings unchanged. Each built ItemBinding uses
 * the same service-message layout and no diff callback.
 */
package app.onboarding2

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages

class PostOnboardingMessageAdapterBuilder : ItemBinding.BindingItemBuilder<PostOnboardingMessages.Message> {
    private var lifecycleOwner: LifecycleOwner? = null

    private val extras = SparseArray<Any>()

    /**
     * Accepts every message by default; canHandle also requires the item to be a Message.
     */
    private var handler: (PostOnboardingMessages.Message) -> Boolean = { true }

    /**
     * Binding variable ids stay zero until a setter changes them.
     */
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0

    /** The binding variable that gets the message, as the post-premium screen sets it. */
    var variableId: Int
        get() = itemVariableId
        set(value) { itemVariableId = value }

    private val clickListeners = SparseArray<(View, PostOnboardingMessages.Message) -> Unit>()

    private var bindingCallback: (ViewDataBinding, PostOnboardingMessages.Message, Int, Int) -> Unit = NoOpBindingCallback.DEFAULT

    private val layoutResId: Int = R.layout.onboarding_v2_item_post_onboarding_service_message

    override fun build(): ItemBinding<PostOnboardingMessages.Message> {

        // snapshot the builder's current state for the built ItemBinding
        val clickListenersCopy = clickListeners.clone()
        val extrasCopy = extras.clone()
        val handlerCopy = handler
        val lifecycleOwnerCopy = lifecycleOwner
        val itemVariableIdCopy = itemVariableId
        val positionVariableIdCopy = positionVariableId
        val itemCountVariableIdCopy = itemCountVariableId
        val layoutResIdCopy = layoutResId

        return object : ItemBinding<PostOnboardingMessages.Message> {
            override val layoutResId = layoutResIdCopy

            override val diffCallback: DiffUtil.ItemCallback<PostOnboardingMessages.Message>? = null

            /**
             * Checks the type first, so the handler only ever sees Message items.
             */
            override fun canHandle(item: Any?) = item is PostOnboardingMessages.Message && handlerCopy(item)

            override fun setupClickListeners(bindingView: View, item: Any?) {
                // Key -1 attaches the listener to the item's root view; any other key is used as a
                // child view id passed to findViewById.
                clickListenersCopy.forEach { id, listener ->
                    val view: View = if (id == -1) bindingView else bindingView.findViewById(id)
                    view.setOnClickListener { view -> listener(view, item as PostOnboardingMessages.Message) }
                }
            }

            /**
             * Passes position and item count straight to bindingCallback, which is read from the
             * builder at bind time rather than copied in build.
             */
            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                bindingCallback(binding, item as PostOnboardingMessages.Message, position, itemCount)
            }

            override val lifecycleOwner = lifecycleOwnerCopy

            override val extras = extrasCopy
            override val itemVariableId = itemVariableIdCopy
            override val positionVariableId = positionVariableIdCopy
            override val itemCountVariableId = itemCountVariableIdCopy
        }
    }

    override fun putExtra(id: Int, item: Any?) = apply {
        // Putting the same id again replaces the earlier extra.
        extras.put(id, item)
    }

    override fun setHandler(handler: (PostOnboardingMessages.Message) -> Boolean) = apply {
        this.handler = handler
    }

    override fun setItemCountVariableId(id: Int) = apply {
        itemCountVariableId = id
    }

    override fun setItemVariableId(id: Int) = apply {
        itemVariableId = id
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = apply {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun setOnItemClickListener(id: Int, listener: (View, PostOnboardingMessages.Message) -> Unit) = apply {
        // Registering the same id again replaces its listener, so the last one wins.
        clickListeners.put(id, listener)
    }

    override fun setPositionVariableId(id: Int) = apply {
        positionVariableId = id
    }
}
