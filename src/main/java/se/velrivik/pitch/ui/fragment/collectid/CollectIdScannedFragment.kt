/*
 * Shows a scanned product's details in full screen with an image list and tabs. onCreate fills
 * imageUrls from the media in the navigation arguments and registers a product-history request
 * with the activity-scoped CollectIdHistoryViewModel; on success, the result goes to
 * ProductHistoryUpdater. Once the binding exists, onBindingCreated hands the view model's history
 * list, product events and message events to ScannedTabsObserver, ShowImageListAction and
 * ShowVideoAction. Image rows use the nested ScannedImageBindingBuilder, and the Tab enum decides
 * which tabs exist.
 */
package se.velrivik.pitch.ui.fragment.collectid

import adapters.ItemBinding
import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import collectid.scan.CollectIdScannedFragmentArgs
import collectid.scan.ShowImageListAction
import collectid.scan.ShowVideoAction
import collectid.scan.TabItemBadgeBuilder
import app.databinding.CollectIdScannedBinding
import mappers.toHistoryList
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.BindingHandler
import se.velrivik.pitch.utils.FullscreenFragment
import se.velrivik.pitch.utils.BadgeState
import se.velrivik.pitch.utils.observeOnFragment
import app.collectid.CollectIdHistoryViewModel
import app.collectid.ProductHistoryUpdater

class CollectIdScannedFragment :
    FullscreenFragment<ViewDataBinding>(R.layout.collect_id_scanned_fragment) {

    /**
     * Scoped to the activity, so the same instance, and any state it holds, is shared with other
     * fragments of that activity and outlives this fragment's view.
     */
    private val viewModel: CollectIdHistoryViewModel by activityViewModels()

    val args by navArgs<CollectIdScannedFragmentArgs>()

    override val instanceVariableId: Int get() = 62

    @JvmField val imageUrls = BindingHandler<String>()

    /**
     * Set up like the media-item binding: item variable 89, this fragment as owner, and the other
     * variable ids left at 0.
     */
    @JvmField val adapter: ItemBinding<String> = ScannedImageBindingBuilder().apply {
        mItemVariableId = 89
        mLifecycleOwner = this@CollectIdScannedFragment
    }.build()

    /**
     * Starts as an empty list rather than null, so anything reading it before tabs are set sees no
     * tabs.
     */
    @JvmField val tabItems = MutableLiveData<List<BadgeState<MutableLiveData<Int>>>>(listOf())

    /**
     * Built on each access because viewLifecycleOwner throws IllegalStateException until the
     * fragment's view exists, and each new view has its own owner. Access only while the view exists.
     */
    val productHistory get() =
        TabItemBadgeBuilder().apply {
            mLifecycleOwner = viewLifecycleOwner
            mItemVariableId = 242
        }.build()

    override fun onBindingCreated(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast assumes the layout inflates to CollectIdScannedBinding and throws
        // ClassCastException otherwise. Observers are attached here, not in onCreate, because
        // ScannedTabsObserver needs this binding.
        binding as CollectIdScannedBinding
        viewModel.historyList.observeOnFragment(
            this, ScannedTabsObserver(
                this,
                binding
            )
        )
        viewModel.productEvents.observeOnFragment(this, ShowImageListAction(this))
        viewModel.messageEvents.observeOnFragment(this, ShowVideoAction(this))

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // For each media entry the large URL is added before the thumb, and null URLs are skipped.
        // Two entries, the first with both URLs and the second with only a thumb, give [large1,
        // thumb1, thumb2].
        args.collectIdProduct.media.forEach { media ->
            media.artifacts.large?.let {
                imageUrls.add(it)
            }
            media.artifacts.thumb?.let {
                imageUrls.add(it)
            }
        }

        // Registered under the "get_product_history" key. The request fetches history for
        // userProductId from the arguments, maps the response with toHistoryList and passes each
        // success to ProductHistoryUpdater. It is built in onCreate, before the view and its
        // observers exist.
        viewModel.register(
            "get_product_history",
            viewModel.services().collectId.getProductHistory(args.userProductId)
                .map(toHistoryList)
                .doOnSuccess(ProductHistoryUpdater(viewModel))
                .i()
        )
    }

    /**
     * Has the same shape as the media-item builder but is typed for String URLs: settings are
     * copied into the binding at build(), while mOnBind is read from the builder at each bind.
     */
    class ScannedImageBindingBuilder : ItemBinding.Builder<String> {
        var mLifecycleOwner: LifecycleOwner? = null
        var mItemVariableId = 0
        var mPositionVariableId = 0
        var mItemCountVariableId = 0
        val mLayoutResId = R.layout.item_scanned_collectid_image
        val mExtras = SparseArray<Any?>()
        var mHandler: (String) -> Boolean = { true }
        val mClickListeners = SparseArray<(View, String) -> Unit>()
        var mOnBind: (ViewDataBinding, String, Int, Int) -> Unit = { _, _, _, _ -> }

        override fun build(): ItemBinding<String> =
            object : ItemBinding<String> {
                private val clickListeners = mClickListeners.clone()
                private val itemVariable = mItemVariableId
                private val positionVariable = mPositionVariableId
                private val itemCountVariable = mItemCountVariableId
                private val layoutRes = mLayoutResId
                private val owner = mLifecycleOwner
                private val extraValues = mExtras.clone()
                private val handler = mHandler
                private val itemDiffCallback: DiffUtil.ItemCallback<*>? = null

                // Accepts only non-null strings that the captured handler approves; the default
                // handler approves all of them.
                override fun canHandle(item: Any?): Boolean =
                    item is String && handler(item)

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
                    mOnBind(binding, item as String, position, itemCount)
                }

                // Sets one click listener per registered entry in key order; each listener gets
                // the clicked view and the URL string.
                override fun setupClickListeners(view: View, item: Any?) {
                    val listeners = clickListeners
                    val size = listeners.size()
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
                            listener(it, item as String)
                        }
                    }
                }
            }

        override fun putExtra(id: Int, value: Any?): ItemBinding.Builder<String> {
            mExtras.put(id, value)
            return this
        }

        // The item count variable id is always 92 for this binding.
        override fun setItemCountVariableId(id: Int): ItemBinding.Builder<String> {
            mItemCountVariableId = id
            return this
        }

        override fun setItemVariableId(id: Int): ItemBinding.Builder<String> {
            mItemVariableId = id
            return this
        }

        override fun setLifecycleOwner(owner: LifecycleOwner?): ItemBinding.Builder<String> {
            mLifecycleOwner = owner
            return this
        }

        override fun setOnItemClickListener(
            id: Int,
            listener: (View, String) -> Unit
        ): ItemBinding.Builder<String> {
            mClickListeners.put(id, listener)
            return this
        }

        // The position variable id is always 197 for this binding.
        override fun setPositionVariableId(id: Int): ItemBinding.Builder<String> {
            mPositionVariableId = id
            return this
        }

        // A custom handler is not supported for this binding.
        override fun setHandler(handler: (String) -> Boolean): ItemBinding.Builder<String> {
            throw NullPointerException()
        }
    }

    enum class Tab(@StringRes val titleResId: Int) {
        ABOUT(R.string.collect_id_tab_title_about),
        HISTORY(R.string.collect_id_tab_title_history);

        /**
         * Builds a badge state whose text is this tab's localized title; the first and third
         * arguments are null.
         */
        fun provideTabItem(context: Context) =
            BadgeState<MutableLiveData<Int?>>(null, context.getString(titleResId), null)

        companion object {
            // ABOUT is always first, and HISTORY is appended only when addHistory is true: false
            // gives [ABOUT] and true gives [ABOUT, HISTORY].
            fun availableTabs(addHistory: Boolean): Array<Tab> {
               return mutableListOf(
                   ABOUT
               ).apply {
                   if (addHistory) {
                       add(HISTORY)
                   }
               }.toTypedArray()
            }
        }
    }

    companion object {
        /**
         * Index 0 holds ABOUT in every array that availableTabs returns.
         */
        const val INITIAL_INDEX = 0
    }
}
