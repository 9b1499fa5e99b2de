/*
 * Fluent builder for list-item bindings of quiz questions on the listitem_quiz layout. Setters
 * store settings on the builder and return it for chaining. build() freezes the variable ids,
 * lifecycle owner and handler and clones the extras and click listener arrays into an anonymous
 * ItemBinding. The list side then asks canHandle per item, calls setupClickListeners to attach
 * clicks and onBindViewBinding to run the binding callback. Only that callback is read back from
 * the builder at bind time; everything else is fixed when build() runs.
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

class QuizItemBuilder : ItemBinding.BindingItemBuilder<Question> {
    private var itemCountVariableId = 0
    private var itemVariableId = 0
    private var lifecycleOwner: LifecycleOwner? = null
    private var positionVariableId = 0
    private val layoutResId = R.layout.listitem_quiz
    private val extras = SparseArray<Any?>()
    /**
     * Defaults to AcceptAllHandler, so every Question is accepted until setHandler replaces it.
     */
    private var handler: (Question) -> Boolean = AcceptAllHandler
    private val clickListeners = SparseArray<(View, Question) -> Unit>()
    /**
     * Defaults to NoOpBindingCallback2, which ignores every argument it receives.
     */
    private var bindingHandler: (ViewDataBinding, Question, Int, Int) -> Unit = NoOpBindingCallback2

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
             * The arrays are cloned so later putExtra or setOnItemClickListener calls on the
             * builder do not alter this binding.
             */
            private val clickListeners: SparseArray<(View, Question) -> Unit> =
                this@QuizItemBuilder.clickListeners.clone()
            override val itemVariableId: Int = this@QuizItemBuilder.itemVariableId
            override val positionVariableId: Int = this@QuizItemBuilder.positionVariableId
            override val itemCountVariableId: Int = this@QuizItemBuilder.itemCountVariableId
            override val layoutResId: Int = this@QuizItemBuilder.layoutResId
            override val lifecycleOwner: LifecycleOwner? = this@QuizItemBuilder.lifecycleOwner
            override val extras: SparseArray<Any?> = this@QuizItemBuilder.extras.clone()
            private val handler: (Question) -> Boolean = this@QuizItemBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, itemCount: Int, position: Int) {
                // The cast assumes canHandle accepted this item first; a non-Question item fails
                // here with ClassCastException.
                this@QuizItemBuilder.bindingHandler(binding, item as Question, itemCount, position)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val listeners = this.clickListeners
                // Each id other than -1 must be present in the listitem_quiz layout, since the
                // lookup result is used as a non-null View.
                for (index in 0 until listeners.size()) {
                    val key = listeners.keyAt(index)
                    val listener = listeners.valueAt(index)
                    // A key of -1 targets the item's root view.
                    val target: View = if (key == -1) view else view.findViewById(key)
                    // Each click reports the clicked view and the item captured during this call,
                    // so a rebound view needs this call again to report its new item.
                    target.setOnClickListener { listener(it, item as Question) }
                }
            }

            /**
             * Anything that is not a Question, including null, is refused without consulting the
             * handler.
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
        // SparseArray.put replaces any listener already registered for the same view id.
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
            // Shares storage with setPositionVariableId, so whichever of the two is called last
            // before build() takes effect.
            positionVariableId = value
        }

    /** The item variable id, as the social page sets it. */
    var itemVariable: Int
        get() = itemVariableId
        set(value) {
            itemVariableId = value
        }
}
