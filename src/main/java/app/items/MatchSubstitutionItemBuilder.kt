/*
 * Builds item bindings that show CommentItem.MatchEventModel entries with the match substitution
 * layout. Chained setters record variable ids, the lifecycle owner, extras and click listeners
 * keyed by view id. build() copies those settings into an ItemBinding. That binding accepts only
 * MatchEventModel items, hands binding work to the builder's handler, and attaches the stored
 * listeners to the item view.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemBinding
import app.comments.CommentItem
import se.velrivik.pitch.juarez.R

class MatchSubstitutionItemBuilder : ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Each id stays 0 until its setter runs. build() copies the value current at that call, so
     * later setter calls don't change bindings already built.
     */
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    private val layoutResId: Int = R.layout.item_match_substitution
    private val extras: SparseArray<Any?> = SparseArray()
    /**
     * Accepts everything, and setHandler can't replace it, so canHandle depends only on the item's
     * type.
     */
    private var filter: (CommentItem.MatchEventModel) -> Boolean = { true }
    private val clickListeners: SparseArray<(View, CommentItem.MatchEventModel) -> Unit> = SparseArray()
    /**
     * The default does nothing with the binding, item, position or count.
     */
    private var bindingHandler: (ViewDataBinding, CommentItem.MatchEventModel, Int, Int) -> Unit = { _, _, _, _ -> }

    override fun build(): ItemBinding<CommentItem.MatchEventModel> {
        return object : ItemBinding<CommentItem.MatchEventModel> {
            /**
             * Copied so that listeners registered on the builder after build() don't reach this
             * binding. The copy is shallow, so the listener objects are shared.
             */
            private val clickListeners = this@MatchSubstitutionItemBuilder.clickListeners.clone()
            override val itemVariableId = this@MatchSubstitutionItemBuilder.itemVariableId
            override val positionVariableId = this@MatchSubstitutionItemBuilder.positionVariableId
            override val itemCountVariableId = this@MatchSubstitutionItemBuilder.itemCountVariableId
            override val layoutResId = this@MatchSubstitutionItemBuilder.layoutResId
            override val lifecycleOwner = this@MatchSubstitutionItemBuilder.lifecycleOwner
            override val extras = this@MatchSubstitutionItemBuilder.extras.clone()
            private val filter = this@MatchSubstitutionItemBuilder.filter
            override val diffCallback = null

            override fun canHandle(item: Any): Boolean {
                return item is CommentItem.MatchEventModel && filter(item)
            }

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // Unlike the other settings, the handler is read from the builder on every bind
                // rather than copied at build time.
                val handler = this@MatchSubstitutionItemBuilder.bindingHandler
                // The cast throws for any other item type, including null.
                handler(binding, item as CommentItem.MatchEventModel, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val list = clickListeners
                // SparseArray iterates in ascending key order, so listeners are attached in id
                // order.
                for (idx in 0 until list.size()) {
                    val id = list.keyAt(idx)
                    val listener = list.valueAt(idx)
                    // NO_ID attaches the listener to the item's root view
                    val clickView = if (id == View.NO_ID) view else view.findViewById<View>(id)
                    // On click, the listener gets the clicked view and the item passed to this
                    // setup call.
                    clickView.setOnClickListener { listener(it, item as CommentItem.MatchEventModel) }
                }
            }
        }
    }

    override fun putExtra(key: Int, value: Any?): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        // A repeated key overwrites the earlier value.
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        itemCountVariableId = id
        return this
    }

    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        itemVariableId = id
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(id: Int, listener: (View, CommentItem.MatchEventModel) -> Unit): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        // Keyed by view id, so a second listener for the same id replaces the first.
        clickListeners.put(id, listener)
        return this
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        positionVariableId = id
        return this
    }

    /**
     * It throws before storing anything, so the accept-all filter always stays in place.
     */
    override fun setHandler(handler: (CommentItem.MatchEventModel) -> Boolean): ItemBinding.BindingItemBuilder<CommentItem.MatchEventModel> {
        // Not supported by this builder
        throw NullPointerException()
    }

}
