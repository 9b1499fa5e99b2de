/*
 * Collects settings for a chat row showing a Question and turns them into a BindingItem. The
 * setters record variable ids, extras, a lifecycle owner, a match predicate and per-view click
 * listeners, and each returns the builder for chaining. build() copies these into an anonymous
 * item, so later builder calls affect only later builds. The layout is always the opponent-message
 * row.
 */
package app.chat

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.BindingItem
import app.binding.BindingItem.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.onboarding.Question

class OnboardingItemBuilder : BindingItemBuilder<Question> {

    /**
     * Keyed by view id, where View.NO_ID stands for the row's root view.
     */
    private val clickListeners = SparseArray<(View, Question) -> Unit>()
    internal var handler: (Question) -> Boolean = DefaultQuestionHandler
    private val extras = SparseArray<Any?>()
    private var lifecycleOwner: LifecycleOwner? = null
    internal var itemVariableId = 0
    private val layoutResId = R.layout.onboarding_v2_item_opponent_message
    private var positionVariableId = 0
    private var itemCountVariableId = 0
    private var bindCallback: (ViewDataBinding, Question, Int, Int) -> Unit = OnboardingBindingNoOp
    override fun build(): BindingItem<Question> =
        object : BindingItem<Question> {
            // SparseArray clones are shallow, so the arrays are new but the listener and extra
            // objects are shared.
            private val clickListeners = this@OnboardingItemBuilder.clickListeners.clone()
            override val itemVariableId = this@OnboardingItemBuilder.itemVariableId
            override val positionVariableId = this@OnboardingItemBuilder.positionVariableId
            override val itemCountVariableId = this@OnboardingItemBuilder.itemCountVariableId
            override val layoutResId = this@OnboardingItemBuilder.layoutResId
            override val lifecycleOwner = this@OnboardingItemBuilder.lifecycleOwner
            override val extras: SparseArray<Any?> = this@OnboardingItemBuilder.extras.clone()
            private val handler = this@OnboardingItemBuilder.handler
            override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null
            // Accepts only Question items that the handler captured at build time approves;
            // anything else, including null, gives false.
            override fun canHandle(item: Any?): Boolean {
                return if (item is Question) {
                    handler.invoke(item)
                } else {
                    false
                }
            }

            override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Question?,
                position: Int,
                itemCount: Int
            ) {
                // bindCallback is read from the builder at bind time rather than copied. The cast
                // throws if item is null.
                this@OnboardingItemBuilder.bindCallback.invoke(binding, item as Question, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Question) {
                // Walks the SparseArray by index. A key of View.NO_ID puts the listener on the
                // root view, any other key on the child with that id, and each listener receives
                // the clicked view and this item.
                val count = clickListeners.size()
                var i = 0
                while (i < count) {
                    val id = clickListeners.keyAt(i)
                    val listener = clickListeners.valueAt(i)
                    (if (id == View.NO_ID) view else view.findViewById<View>(id)).setOnClickListener {
                        listener.invoke(it, item)
                    }
                    i++
                }
            }
        }

    override fun putExtra(variableId: Int, extra: Any?): BindingItemBuilder<Question> {
        // Putting the same variableId twice keeps only the later value.
        extras.put(variableId, extra)
        return this
    }

    override fun setHandler(handler: (Question) -> Boolean): BindingItemBuilder<Question> {
        this.handler = handler
        return this
    }

    override fun setItemCountVariableId(variableId: Int): BindingItemBuilder<Question> {
        this.itemCountVariableId = variableId
        return this
    }

    override fun setItemVariableId(variableId: Int): BindingItemBuilder<Question> {
        this.itemVariableId = variableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): BindingItemBuilder<Question> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(viewId: Int, listener: (View, Question) -> Unit): BindingItemBuilder<Question> {
        // A second listener for the same viewId replaces the first.
        this.clickListeners.put(viewId, listener)
        return this
    }

    override fun setPositionVariableId(variableId: Int): BindingItemBuilder<Question> {
        this.positionVariableId = variableId
        return this
    }
}
