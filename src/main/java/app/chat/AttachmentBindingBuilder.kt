/*
 * Collects variable ids, extras, click listeners and a lifecycle owner through chained setters
 * that each return the builder, and build() turns them into an ItemBinding for attachment items on
 * the fixed item_attachment layout. The built binding copies the listener and extras arrays and
 * reads the scalar settings when it is created, so setters called afterwards only affect later
 * builds. The binding callback is the exception: it is read from the builder on every bind. The
 * binding accepts only Attachment items that pass the predicate, and it wires click listeners per
 * view id when setupClickListeners runs.
 */
package app.chat

import adapters.ItemBinding
import adapters.ItemBinding.BindingItemBuilder
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.chat.Attachment

class AttachmentBindingBuilder : BindingItemBuilder<Attachment> {

    /**
     * Keyed by view id, where -1 means the item's root view. Putting an id again replaces the
     * earlier callback.
     */
    private val clickListeners = SparseArray<(View, Attachment) -> Unit>()

    /**
     * The data-binding variable ids stay 0 until their setters are called.
     */
    private var itemCountVariableId = 0

    private var positionVariableId = 0

    internal var itemVariableId = 0

    /**
     * Values are keyed by id, and a repeated id overwrites the earlier value.
     */
    private val extras = SparseArray<Any>()

    private var handlerPredicate: (Attachment) -> Boolean = DefaultHandlerPredicate

    private val layoutResId = R.layout.item_attachment
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Defaults to a no-op, so binding leaves the views untouched.
     */
    private var bindingCallback: (binding: ViewDataBinding, item: Attachment, position: Int, itemCount: Int) -> Unit =
        { _, _, _, _ -> }

    override fun build(): ItemBinding<Attachment> = object : ItemBinding<Attachment> {
        // These are shallow copies, so puts made on the builder after build() do not reach this
        // binding.
        private val clickListenerMap = clickListeners.clone()
        private val itemVariable = this@AttachmentBindingBuilder.itemVariableId
        private val positionVariable = this@AttachmentBindingBuilder.positionVariableId
        private val itemCountVariable = this@AttachmentBindingBuilder.itemCountVariableId
        private val layout = this@AttachmentBindingBuilder.layoutResId
        private val owner = this@AttachmentBindingBuilder.lifecycleOwner
        private val extrasMap = this@AttachmentBindingBuilder.extras.clone()
        private val predicate = handlerPredicate

        // The cast throws for any item that is not a non-null Attachment.
        override fun onBindViewBinding(
          binding: ViewDataBinding,
          item: Any?,
          position: Int,
          itemCount: Int
        ) = bindingCallback(binding, item as Attachment, position, itemCount)

        override fun canHandle(item: Any?) =
          item is Attachment && predicate(item)

        // Returns null, so no diff callback is supplied.
        override fun getDiffCallback() : androidx.recyclerview.widget.h_2.e_2<*>? = null

        override fun getExtras(): SparseArray<Any> = extrasMap

        override fun getItemCountVariableId(): Int = itemCountVariable

        override fun getItemVariableId(): Int = itemVariable

        override fun getLayoutResId(): Int = layout

        override fun getLifecycleOwner(): LifecycleOwner? = owner

        override fun getPositionVariableId(): Int = positionVariable

        override fun setupClickListeners(view: View, binding: Any?) {
            // SparseArray iterates in ascending key order, so -1 (the root) is wired first. A view
            // id missing from the layout yields null from findViewById and fails the non-null
            // assignment.
            for (index in 0 until clickListenerMap.size()) {
                val key = clickListenerMap.keyAt(index)
                val value = clickListenerMap.valueAt(index)
                // A key of -1 targets the item view itself
                val target: View = if (key == -1) view else view.findViewById(key)
                target.setOnClickListener(
                  ItemClickListener(
                    value,
                    binding
                  )
                )
            }
        }
    }

    /**
     * Stores the value under id, replacing any earlier value for that id.
     */
    override fun putExtra(id: Int, value: Any?): BindingItemBuilder<Attachment> =
        this.apply { extras.put(id, value) }

    override fun setHandler(handler: (Attachment) -> Boolean): BindingItemBuilder<Attachment> =
        throw NullPointerException()

    override fun setItemCountVariableId(item_count_id: Int): BindingItemBuilder<Attachment> = this.apply {
        itemCountVariableId = item_count_id
    }

    override fun setItemVariableId(variable_id: Int): BindingItemBuilder<Attachment> = this.apply {
        itemVariableId = variable_id
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<Attachment> = this.apply {
        lifecycleOwner = owner
    }

    /**
     * Pass -1 as view_id to make the whole item view clickable.
     */
    override fun setOnItemClickListener(
        view_id: Int,
        callback: (view: View, item: Attachment) -> Unit
    ): BindingItemBuilder<Attachment> = this.apply {
        clickListeners.put(view_id, callback)
    }

    override fun setPositionVariableId(position_id: Int): BindingItemBuilder<Attachment> = this.apply {
        positionVariableId = position_id
    }
}
