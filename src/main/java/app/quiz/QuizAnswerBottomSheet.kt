/*
 * Hosts the quiz answer bottom sheet and defines how each quiz question row in its list is bound.
 * The nested builder collects binding settings in mutable fields, and build() snapshots them into
 * a fixed ItemBinding. It clones the extras and click listener maps so that later builder calls
 * cannot change a binding already built. The built binding accepts only QuizQuestion items, binds
 * each through a hook that does nothing and supplies no diff callback. It also attaches each
 * registered click listener to either the row view or a child found by id.
 */
package app.quiz

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ItemBinding
import app.base.BaseBottomSheetFragment
import app.databinding.RootBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.social.QuizQuestion

class QuizAnswerBottomSheet : BaseBottomSheetFragment<RootBinding>(R.layout.bottom_sheet_quiz_answer) {

    /**
     * Scoped to the activity, so the sheet shares quiz state with the other screens of that
     * activity.
     */
    private val viewModel: QuizViewModel by activityViewModels()

    /**
     * Built once per fragment instance; only the item variable id is set, so the position and item
     * count variable ids stay 0.
     */
    private val adapter: ItemBinding<QuizQuestion> = ItemBindingBuilder().apply {
        setItemVariableId(89)
    }.build()

    class ItemBindingBuilder : ItemBinding.Builder<QuizQuestion> {
        private var lifecycleOwner: LifecycleOwner? = null
        private val extras = SparseArray<Any>()
        // Fixed to accept every question; canHandle still checks the item's type before calling
        // it.
        private val handler: (QuizQuestion) -> Boolean = AlwaysTruePredicate
        private var itemVariableId = 0
        private var positionVariableId = 0
        private var itemCountVariableId = 0
        // Every item built here inflates this same row layout.
        private val layoutResId = R.layout.listitem_quiz_answer
        // Keyed by view id, with -1 standing for the row view itself.
        private val clickListeners = SparseArray<(View, QuizQuestion) -> Unit>()
        // Binding hook that leaves the binding untouched for every item.
        private val onBind: (ViewDataBinding, QuizQuestion, Int, Int) -> Unit = { _, _, _, _ -> }

        override fun build(): ItemBinding<QuizQuestion> = object : ItemBinding<QuizQuestion> {
            // Cloned so listeners added to the builder after build() do not reach this binding.
            private val clickListeners = this@ItemBindingBuilder.clickListeners.clone()
            override val itemVariableId = this@ItemBindingBuilder.itemVariableId
            override val positionVariableId = this@ItemBindingBuilder.positionVariableId
            override val itemCountVariableId = this@ItemBindingBuilder.itemCountVariableId
            override val layoutResId = this@ItemBindingBuilder.layoutResId
            override val lifecycleOwner = this@ItemBindingBuilder.lifecycleOwner
            override val extras = this@ItemBindingBuilder.extras.clone()
            private val handler = this@ItemBindingBuilder.handler
            override val diffCallback: DiffUtil.ItemCallback<*>? = null

            // Null and non-QuizQuestion items are rejected before the handler runs, so the handler
            // only ever receives a QuizQuestion.
            override fun canHandle(item: Any?): Boolean = item is QuizQuestion && handler(item)

            override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
                // The cast throws for any item that is not a QuizQuestion, so such items have to
                // be filtered out by canHandle first.
                onBind(binding, item as QuizQuestion, position, itemCount)
            }

            override fun setupClickListeners(view: View, item: Any?) {
                val listeners = clickListeners
                val size = listeners.size()
                for (i in 0 until size) {
                    val key = listeners.keyAt(i)
                    val listener = listeners.valueAt(i)
                    // key -1 targets the item view itself
                    val target: View = if (key == -1) view else view.findViewById<View>(key)
                    // The item is cast when the click happens, not while the listeners are being
                    // set up.
                    target.setOnClickListener { listener(it, item as QuizQuestion) }
                }
            }
        }

        // Each setter returns this same builder so calls can be chained before build().
        override fun putExtra(variableId: Int, value: Any?): ItemBinding.Builder<QuizQuestion> {
            // A repeated variable id overwrites the earlier value.
            extras.put(variableId, value)
            return this
        }

        override fun setItemCountVariableId(variableId: Int): ItemBinding.Builder<QuizQuestion> {
            itemCountVariableId = variableId
            return this
        }

        override fun setItemVariableId(variableId: Int): ItemBinding.Builder<QuizQuestion> {
            itemVariableId = variableId
            return this
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.Builder<QuizQuestion> {
            lifecycleOwner = owner
            return this
        }

        override fun setOnItemClickListener(
            viewId: Int,
            listener: (View, QuizQuestion) -> Unit
        ): ItemBinding.Builder<QuizQuestion> {
            // A second listener for the same view id replaces the first.
            clickListeners.put(viewId, listener)
            return this
        }

        override fun setPositionVariableId(variableId: Int): ItemBinding.Builder<QuizQuestion> {
            positionVariableId = variableId
            return this
        }

        override fun setHandler(handler: (QuizQuestion) -> Boolean): ItemBinding.Builder<QuizQuestion> {
            throw NullPointerException()
        }
    }

}
