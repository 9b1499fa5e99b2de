/*
 * Shows a product's history media in a pager and keeps a page counter in pageTitle. The fragment
 * reads its navigation arguments and builds one ItemBinding for CollectIdProductHistoryMediaItem
 * rows from the nested builder. The builder gathers variable ids, extras and click listeners
 * through chained setters, and build() copies them into the binding. Setters called after build()
 * therefore do not reach bindings already made, except mOnBind, which the binding reads from the
 * builder on every bind. The page listener posts a new counter each time it is told the position
 * changed.
 */
package se.velrivik.pitch.ui.fragment.collectid

import adapters.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import collectid.CollectIdImageDetailsFragmentArgs
import app.databinding.ItemBindingBase
import pager.PageChangeListener
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem
import se.velrivik.pitch.utils.BaseBindingFragment

class CollectIdImageDetailsFragment :
    BaseBindingFragment<ItemBindingBase>(R.layout.fragment_collect_id_image_details) {
    /**
     * Typed navigation arguments for this screen, read lazily on first access; the name stands as
     * is, but it holds the arguments, whose mediaItems may be null.
     */
    private val viewModel by navArgs<CollectIdImageDetailsFragmentArgs>()

    val pageTitle = MutableLiveData<String>()
    /**
     * Built while the fragment is constructed, with item variable 89 and this fragment as
     * lifecycle owner. The position and item-count variable ids stay at the builder default of 0,
     * and no extras or click listeners are added.
     */
    val adapter: ItemBinding<CollectIdProductHistoryMediaItem> =
        ProductHistoryImageBindingBuilder().apply {
            mItemVariableId = 89
            mLifecycleOwner = this@CollectIdImageDetailsFragment
        }.build()

    val pageChangeListener = object : PageChangeListener() {
        override fun onPageChanged(position: Int) {
            // Positions arrive zero-based, so position 2 with five media items posts "3/5". A null
            // mediaItems makes the total 0, giving for example "1/0". postValue lets this run off
            // the main thread and delivers the value later on it.
            pageTitle.postValue("${position+1}/${viewModel.mediaItems?.size ?: 0}")
        }
    }

    class ProductHistoryImageBindingBuilder : ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
        var mLifecycleOwner: LifecycleOwner? = null
        var mItemVariableId = 0
        var mPositionVariableId = 0
        var mItemCountVariableId = 0
        val mLayoutResId = R.layout.item_collect_id_product_history_image
        /**
         * Extras and click listeners are keyed by int id; putting the same id twice keeps only the
         * last value, because SparseArray.put replaces it.
         */
        val mExtras = SparseArray<Any?>()
        var mHandler: (CollectIdProductHistoryMediaItem) -> Boolean = { true }
        val mClickListeners = SparseArray<(View, CollectIdProductHistoryMediaItem) -> Unit>()
        var mOnBind: (ViewDataBinding, CollectIdProductHistoryMediaItem, Int, Int) -> Unit =
            { _, _, _, _ -> }

        override fun build(): ItemBinding<CollectIdProductHistoryMediaItem> =
            object : ItemBinding<CollectIdProductHistoryMediaItem> {
                // The SparseArray clones keep this binding independent of later putExtra and
                // setOnItemClickListener calls on the builder.
                private val clickListeners = mClickListeners.clone()
                private val itemVariable = mItemVariableId
                private val positionVariable = mPositionVariableId
                private val itemCountVariable = mItemCountVariableId
                private val layoutRes = mLayoutResId
                private val owner = mLifecycleOwner
                private val extraValues = mExtras.clone()
                private val handler = mHandler
                // No diff callback is set, so getDiffCallback returns null.
                private val itemDiffCallback: DiffUtil.ItemCallback<*>? = null

                // An item is accepted only when it is a CollectIdProductHistoryMediaItem and the
                // handler captured at build time returns true; null fails the type check. The
                // default handler returns true for every item.
                override fun canHandle(item: Any?): Boolean =
                    item is CollectIdProductHistoryMediaItem && handler(item)

                override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = itemDiffCallback

                override fun getExtras(): SparseArray<Any?> = extraValues

                override fun getItemCountVariableId(): Int = itemCountVariable

                override fun getItemVariableId(): Int = itemVariable

                override fun getLayoutResId(): Int = layoutRes

                override fun getLifecycleOwner(): LifecycleOwner? = owner

                override fun getPositionVariableId(): Int = positionVariable

                override fun onBindViewBinding(
                    binding: ViewDataBinding,
                    item: Any?,
                    position: Int,
                    itemCount: Int
                ) {
                    // mOnBind is read from the builder on each call rather than captured at build
                    // time, so assigning it later changes existing bindings too; the default
                    // lambda does nothing.
                    mOnBind(binding, item as CollectIdProductHistoryMediaItem, position, itemCount)
                }

                override fun setupClickListeners(view: View, item: Any?) {
                    val listeners = clickListeners
                    val size = listeners.size()
                    // Walks the entries in SparseArray key order and sets one click listener per
                    // entry; each listener receives the clicked view and the item cast to the
                    // media type.
                    for (i in 0 until size) {
                        val key = listeners.keyAt(i)
                        val listener = listeners.valueAt(i)
                        // Key -1 binds the listener to the item's root view.
                        val target = if (key == -1) {
                            view
                        } else {
                            view.findViewById<View>(key)
                        }
                        target.setOnClickListener {
                            listener(it, item as CollectIdProductHistoryMediaItem)
                        }
                    }
                }
            }

        override fun putExtra(id: Int, value: Any?): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            mExtras.put(id, value)
            return this
        }

        // The item count variable id is always 92 for this binding.
        override fun setItemCountVariableId(id: Int): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            mItemCountVariableId = id
            return this
        }

        override fun setItemVariableId(id: Int): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            mItemVariableId = id
            return this
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            mLifecycleOwner = owner
            return this
        }

        override fun setOnItemClickListener(
            id: Int,
            listener: (View, CollectIdProductHistoryMediaItem) -> Unit
        ): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            mClickListeners.put(id, listener)
            return this
        }

        // The position variable id is always 197 for this binding.
        override fun setPositionVariableId(id: Int): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            mPositionVariableId = id
            return this
        }

        // A custom handler is not supported for this binding.
        override fun setHandler(
            handler: (CollectIdProductHistoryMediaItem) -> Boolean
        ): ItemBinding.Builder<CollectIdProductHistoryMediaItem> {
            throw NullPointerException()
        }
    }
}
