/*
 * Builds an item binding for opponent messages in the post-onboarding chat list. Settings are
 * collected through chained setters, and build() copies them into a new ItemBinding, so one
 * builder can produce several bindings. The binding it produces accepts only
 * PostOnboardingMessages.Message items, always uses the opponent-message layout and offers no diff
 * callback. During setup it attaches each registered click listener either to the row's root or to
 * a child view found by id.
 */
package app.onboarding2

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.PostOnboardingMessages

class OpponentMessageBindingBuilder : ItemBinding.Builder<PostOnboardingMessages.Message> {
    private var lifecycleOwner: LifecycleOwner? = null

    /**
     * Fixed, with no setter, so every built binding inflates this layout.
     */
    private val layoutResId: Int = R.layout.onboarding_v2_item_post_onboarding_opponent_message

    /**
     * These binding variable ids stay 0 unless their setters are called before build().
     */
    private var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0
    /**
     * Nothing in this builder assigns another action, so binding a row runs this default.
     */
    private var bindAction: (binding: ViewDataBinding, item: PostOnboardingMessages.Message, position: Int, itemCount: Int) -> Unit =
        BindingNoopListener
    private var canHandleFilter: (item: PostOnboardingMessages.Message) -> Boolean = { true }
    /**
     * Keyed by view id, where -1 stands for the row's root view, as setupClickListeners shows.
     * Registering a second listener for the same id replaces the first.
     */
    private val clickListeners = SparseArray<(v: View, item: PostOnboardingMessages.Message) -> Unit>()
    private val extras = SparseArray<Any>()

    /**
     * Captures the item passed to setupClickListeners, so a click reports that item together with
     * the clicked view.
     */
    private inner class OpponentClickListener(private val originalListener: (v: View, item: PostOnboardingMessages.Message) -> Unit,
                                              private val item: PostOnboardingMessages.Message) : View.OnClickListener {
        override fun onClick(v: View) {
            originalListener(v, item)
        }
    }

    override fun build(): ItemBinding<PostOnboardingMessages.Message> {
        return object : ItemBinding<PostOnboardingMessages.Message>() {
            /**
             * SparseArray.clone copies the key table, so setters called after build() don't reach
             * this binding. The listener and extra objects themselves are shared.
             */
            private val clickListeners = this@OpponentMessageBindingBuilder.clickListeners.clone()
            private val itemVariableId = this@OpponentMessageBindingBuilder.itemVariableId
            private val positionVariableId = this@OpponentMessageBindingBuilder.positionVariableId
            private val itemCountVariableId = this@OpponentMessageBindingBuilder.itemCountVariableId
            private val layoutResId = this@OpponentMessageBindingBuilder.layoutResId
            private val lifecycleOwner = this@OpponentMessageBindingBuilder.lifecycleOwner
            private val extras = this@OpponentMessageBindingBuilder.extras.clone()

            private val canHandleFilter = this@OpponentMessageBindingBuilder.canHandleFilter

            /**
             * Both checks must pass. With the default filter, any Message is accepted and anything
             * else is rejected.
             */
            override fun canHandle(o: Any): Boolean {
                return o is PostOnboardingMessages.Message &&
                        canHandleFilter(o)
            }

            /**
             * Always null, so no diff callback is offered for these items.
             */
            override val diffCallback: DiffUtil.ItemCallback<*>? get() {
                return noDiffCallback
            }

            private val noDiffCallback: DiffUtil.ItemCallback<*>? = null

            override fun getExtras(): SparseArray<Any> = extras
            override fun getItemCountVariableId(): Int = itemCountVariableId
            override fun getItemVariableId(): Int = itemVariableId
            override fun getLayoutResId(): Int = layoutResId
            override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner
            override fun getPositionVariableId(): Int = positionVariableId
            override fun onBindViewBinding(
                binding: ViewDataBinding,
                item: Any?,
                position: Int,
                itemCount: Int
            ) {
                // The cast throws ClassCastException if a non-Message item reaches this binding,
                // so canHandle must accept the item first.
                bindAction(binding, item as PostOnboardingMessages.Message, position, itemCount)
            }

            override fun setupClickListeners(rootView: View, item: Any?) {
                with(clickListeners) {
                    // Example: with listeners keyed -1 and one child view id, the root gets one
                    // click listener and that child gets another, both wrapped with the same item.
                    for (i in 0 until this.size()) {
                        val id = this.keyAt(i)
                        val clickListener = this.valueAt(i)
                        (if (id == -1) rootView else rootView.findViewById<View>(id))
                            .setOnClickListener(OpponentClickListener(clickListener, item as PostOnboardingMessages.Message))
                    }
                }
            }
        }
    }

    /**
     * Every setter returns this builder so calls can be chained. putExtra replaces any earlier
     * value under the same key.
     */
    override fun putExtra(key: Int, value: Any?): ItemBinding.Builder<PostOnboardingMessages.Message> {
        extras.put(key, value)
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.Builder<PostOnboardingMessages.Message> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun setItemVariableId(itemVariableId: Int): ItemBinding.Builder<PostOnboardingMessages.Message> {
        this.itemVariableId = itemVariableId
        return this
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.Builder<PostOnboardingMessages.Message> {
        this.lifecycleOwner = lifecycleOwner
        return this
    }

    override fun setOnItemClickListener(id: Int, listener: (v: View, item: PostOnboardingMessages.Message) -> Unit): ItemBinding.Builder<PostOnboardingMessages.Message> {
        clickListeners.put(id, listener)
        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): ItemBinding.Builder<PostOnboardingMessages.Message> {
        this.positionVariableId = positionVariableId
        return this
    }

    override fun setHandler(l: (item: PostOnboardingMessages.Message) -> Boolean): ItemBinding.Builder<PostOnboardingMessages.Message> {
        null!!
    }
}
