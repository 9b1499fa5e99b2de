/*
 * Builds the item binding that renders one onboarding Answer with a fixed welcome-answer layout.
 * The setters fill the builder's fields, and build() then turns them into an ItemBinding object.
 * That object copies the variable ids, lifecycle owner and handler at build time and clones the
 * two SparseArrays. The binding callback is not copied. The adapter side calls canHandle to pick
 * this binding, onBindViewBinding to bind an item, and setupClickListeners to attach the
 * registered listeners to the item's views.
 */
package app.onboarding2

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.items.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Answer

class AnswerItemBuilder : ItemBinding.BindingItemBuilder<Answer> {

    private var lifecycleOwner: LifecycleOwner? = null
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    /**
     * No setter changes the layout, so every built binding inflates this one resource.
     */
    private val layoutResId: Int = R.layout.onboarding_v2_item_answer_welcome
    private val extras: SparseArray<Any> = SparseArray()
    /**
     * By default the builder accepts every Answer.
     */
    private var canHandleHandler: (Answer) -> Boolean = { true }
    /**
     * Keys are view ids inside the item layout, and -1 means the root view, as setupClickListeners
     * reads them.
     */
    private val clickListeners: SparseArray<(View, Answer) -> Unit> = SparseArray()
    /**
     * Defaults to a no-op. It is read from the builder on each bind, not frozen by build().
     */
    private var bindingCallback: (ViewDataBinding, Answer, Int, Int) -> Unit = { _, _, _, _ -> }

    override fun build(): ItemBinding<Answer> {
        return object : ItemBinding<Answer> {

            /**
             * The clone keeps later setOnItemClickListener or putExtra calls on the builder out of
             * this binding. The clone is shallow, so the lambdas themselves are shared.
             */
            private val clickListeners: SparseArray<(View, Answer) -> Unit> = this@AnswerItemBuilder.clickListeners.clone()
            /**
             * No diff callback is set, so getDiffCallback always returns null.
             */
            private val diffCallback = null
            private val itemVariableId = this@AnswerItemBuilder.itemVariableId
            private val positionVariableId = this@AnswerItemBuilder.positionVariableId
            private val itemCountVariableId = this@AnswerItemBuilder.itemCountVariableId
            private val layoutResId = this@AnswerItemBuilder.layoutResId
            private val lifecycleOwner = this@AnswerItemBuilder.lifecycleOwner
            private val extras = this@AnswerItemBuilder.extras.clone()
            private val canHandleFn = this@AnswerItemBuilder.canHandleHandler

            override fun canHandle(item: Any): Boolean {
                // The type check comes first, so canHandleFn is only ever called with an Answer.
                return item is Answer && canHandleFn(item)
            }

            override fun getDiffCallback(): DiffUtil.ItemCallback<Answer>? {
                return this.diffCallback
            }

            override fun getExtras(): SparseArray<Any> {
                return this.extras
            }

            override fun getItemCountVariableId(): Int {
                return this.itemCountVariableId
            }

            override fun getItemVariableId(): Int {
                return this.itemVariableId
            }

            override fun getLayoutResId(): Int {
                return this.layoutResId
            }

            override fun getLifecycleOwner(): LifecycleOwner? {
                return this.lifecycleOwner
            }

            override fun getPositionVariableId(): Int {
                return this.positionVariableId
            }

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any, itemCount: Int, position: Int) {
                // This reads the builder's current bindingCallback at call time. The cast throws
                // ClassCastException unless the item passed canHandle.
                this@AnswerItemBuilder.bindingCallback.invoke(binding, item as Answer, itemCount, position)
            }

            override fun setupClickListeners(view: View, item: Any) {
                val clickListeners = this.clickListeners
                val size = clickListeners.size()
                // Index order follows SparseArray's ascending key order, so a root listener (-1)
                // is set before any child listener.
                for (i in 0 until size) {
                    val key = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    // A key of -1 targets the item's root view
                    val target: View = if (key == -1) view else view.findViewById(key)
                    // This replaces any earlier click listener on the target. The lambda captures
                    // this item, so a recycled view must have this method called again for its new
                    // item.
                    target.setOnClickListener { listener(it, item as Answer) }
                }
            }
        }
    }

    /**
     * A second put with the same id overwrites the first. Only bindings built afterwards see it.
     */
    override fun putExtra(id: Int, value: Any?): ItemBinding.BindingItemBuilder<Answer> {
        this.extras.put(id, value)
        return this
    }

    override fun setHandler(handler: (Answer) -> Boolean): ItemBinding.BindingItemBuilder<Answer> {
        throw NullPointerException()
    }

    override fun setItemCountVariableId(id: Int): ItemBinding.BindingItemBuilder<Answer> {
        this.itemCountVariableId = id
        return this
    }

    override fun setItemVariableId(id: Int): ItemBinding.BindingItemBuilder<Answer> {
        this.itemVariableId = id
        return this
    }

    override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.BindingItemBuilder<Answer> {
        this.lifecycleOwner = owner
        return this
    }

    /**
     * Registering the same id twice keeps only the last listener.
     */
    override fun setOnItemClickListener(id: Int, value: ((View, Answer) -> Unit)): ItemBinding.BindingItemBuilder<Answer> {
        this.clickListeners.put(id, value)
        return this
    }

    override fun setPositionVariableId(id: Int): ItemBinding.BindingItemBuilder<Answer> {
        this.positionVariableId = id
        return this
    }
}
