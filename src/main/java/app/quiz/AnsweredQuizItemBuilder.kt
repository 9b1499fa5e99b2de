/*
 * Fluent builder for list-item bindings of answered quiz questions on the listitem_quiz_answered
 * layout. Each setter changes the builder and returns it for chaining. build() then copies the
 * ids, lifecycle owner and handler, and clones the extras and click listener arrays into an
 * anonymous ItemBinding. That binding answers canHandle per item, wires clicks in
 * setupClickListeners and runs the binding callback in onBindViewBinding. Builder changes made
 * after build() do not reach that binding, except the binding callback, which is read from the
 * builder on every bind.
 */
package app.quiz

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.Question

class AnsweredQuizItemBuilder : ItemBinding.BindingItemBuilder<Question> {
    private var itemCountVariableId = 0
    private var itemVariableId = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private var positionVariableId = 0
    private val layoutResId = R.layout.listitem_quiz_answered
    /**
     * Extra binding values keyed by variable id; putExtra with an id already present replaces the
     * earlier value.
     */
    private val extras = SparseArray<Any?>()
    private var handler: (Question) -> Boolean = AlwaysTrueLambda
    /**
     * Click listeners keyed by view id; registering the same id twice keeps only the last
     * listener.
     */
    private val clickListeners = SparseArray<(View, Question) -> Unit>()
    private var bindingHandler: (ViewDataBinding, Question, Int, Int) -> Unit = NoOpBindingUpdateCallback

    override fun setItemVariableId(i: Int): ItemBinding.BindingItemBuilder<Question> {
        this.itemVariableId = i
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Question> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun build(): ItemBinding<Question> {
        return object : ItemBinding<Question> {
            /**
             * Clones are taken so listeners and extras added to the builder later leave this
             * binding unchanged.
             */
            private val clickListeners: SparseArray<(View, Question) -> Unit> =
                this@AnsweredQuizItemBuilder.clickListeners.clone()
            override val itemVariableId: Int = this@AnsweredQuizItemBuilder.itemVariableId
            override val positionVariableId: Int = this@AnsweredQuizItemBuilder.positionVariableId
            override val itemCountVariableId: Int = this@AnsweredQuizItemBuilder.itemCountVariableId
            override val layoutResId: Int = this@AnsweredQuizItemBuilder.layoutResId
            override val lifecycleOwner: LifecycleOwner? = this@AnsweredQuizItemBuilder.lifecycleOwner
            override val extras: SparseArray<Any?> = this@AnsweredQuizItemBuilder.extras.clone()
            private val handler: (Question) -> Boolean = this@AnsweredQuizItemBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, itemCount: Int, position: Int) {
                // The cast relies on canHandle having accepted this item; any other type would
                // throw ClassCastException here.
                this@AnsweredQuizItemBuilder.bindingHandler(binding, item as Question, itemCount, position)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val listeners = this.clickListeners
                // Every id other than -1 must exist in the item layout, because the findViewById
                // result is used as a non-null View.
                for (index in 0 until listeners.size()) {
                    val key = listeners.keyAt(index)
                    val listener = listeners.valueAt(index)
                    // A key of -1 targets the item's root view.
                    val target: View = if (key == -1) view else view.findViewById(key)
                    // The lambda captures the item passed to this call, so a recycled view passes
                    // its old item on click until this runs again for the new one.
                    target.setOnClickListener { listener(it, item as Question) }
                }
            }

            /**
             * Null and non-Question items are rejected before the handler runs; a Question passes
             * only when the handler returns true.
             */
            override fun canHandle(item: Any?): Boolean {
                if (item is Question) {
                    return handler(item)
                }
                return false
            }
        }
    }

    override fun putExtra(dataVal: Int, dataObject: Any?): ItemBinding.BindingItemBuilder<Question> {
        extras.put(dataVal, dataObject)
        return this
    }

    override fun setHandler(handler: (Question) -> Boolean): ItemBinding.BindingItemBuilder<Question> {
        this.handler = handler
        return this
    }

    override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<Question> {
        this.itemCountVariableId = variableId
        return this
    }

    override fun setOnItemClickListener(viewId: Int, listener: (View, Question) -> Unit): ItemBinding.BindingItemBuilder<Question> {
        this.clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<Question> {
        this.positionVariableId = variableId
        return this
    }

    /** The position variable id, as the social page sets it. */
    var itemType: Int
        get() = positionVariableId
        set(value) {
            // Writes go straight to positionVariableId, so this setter and setPositionVariableId
            // overwrite each other and the last call before build() wins.
            positionVariableId = value
        }

    /** The item variable id, as the social page sets it. */
    var itemVariable: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }
}
