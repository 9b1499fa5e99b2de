/*
 * Builds ItemBinding objects that show TabItem entries holding a nullable MutableLiveData<Int>,
 * using the tab_item_stats_sdk layout. The setters store binding variable ids, a lifecycle owner,
 * extras and click listeners keyed by view id on the builder, and each returns the builder so
 * calls can be chained. build() copies that state into an anonymous ItemBinding. That binding
 * accepts TabItem values, sends binding work to the builder's bindListener, and attaches a
 * TabItemClickListener to the row or to child views whenever setupClickListeners runs.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import adapters.ItemBinding.BindingItemBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.TabItem

class TabItemStatsItemBuilder : BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {

    internal var lifecycleOwner: LifecycleOwner? = null
    /**
     * Maps a binding variable id to an extra value; build() gives each built binding its own
     * clone.
     */
    private val extras = SparseArray<Any?>()

    internal var itemVariableId: Int = 0
    private var positionVariableId: Int = 0
    private var itemCountVariableId: Int = 0

    private val layoutResId = R.layout.tab_item_stats_sdk
    /**
     * build() does not copy this field, so a built binding reads it from the builder each time it
     * binds.
     */
    private var bindListener: Function4<ViewDataBinding, TabItem<MutableLiveData<Int>?>, Int, Int, Unit> =
        EmptyBindingCallback

    private var canHandleFilter: (i: TabItem<MutableLiveData<Int>?>) -> Boolean =
        EmptyBindingFilter

    private val clickListeners = SparseArray<Function2<View, TabItem<MutableLiveData<Int>?>, Unit>>()

    override fun setLifecycleOwner(owner: LifecycleOwner?): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        lifecycleOwner = owner

        return this
    }

    /**
     * Throws instead of storing the handler, so canHandleFilter keeps its EmptyBindingFilter
     * value.
     */
    override fun setHandler(handler: (i: TabItem<MutableLiveData<Int>?>) -> Boolean): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        throw NullPointerException()
    }

    override fun setItemVariableId(variableId: Int): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        itemVariableId = variableId

        return this
    }

    override fun setPositionVariableId(positionVariableId: Int): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        this.positionVariableId = positionVariableId
        return this
    }

    override fun setItemCountVariableId(itemCountVariableId: Int): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        this.itemCountVariableId = itemCountVariableId
        return this
    }

    override fun putExtra(variableId: Int, value: Any): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        extras.put(variableId, value)
        return this
    }

    override fun setOnItemClickListener(
        id: Int,
        listener: Function2<View, TabItem<MutableLiveData<Int>?>, Unit>
    ): BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
        // Keyed by view id, where -1 means the row itself; putting the same id again replaces the
        // earlier listener.
        clickListeners.put(id, listener)
        return this
    }

    override fun build() = object : ItemBinding<TabItem<MutableLiveData<Int>?>> {

        // Because the values are copied here, setter calls made on the builder after build() do
        // not change this binding.
        private val clickListeners = this@TabItemStatsItemBuilder.clickListeners.clone()
        private val itemVariableId = this@TabItemStatsItemBuilder.itemVariableId
        private val positionVariableId = this@TabItemStatsItemBuilder.positionVariableId
        private val itemCountVariableId = this@TabItemStatsItemBuilder.itemCountVariableId

        private val layoutResId = this@TabItemStatsItemBuilder.layoutResId
        private val lifecycleOwner = this@TabItemStatsItemBuilder.lifecycleOwner
        private val extras = this@TabItemStatsItemBuilder.extras.clone()
        private val canHandleFilter = this@TabItemStatsItemBuilder.canHandleFilter

        override fun canHandle(item: Any?): Boolean {
            // Type arguments are erased at runtime, so this check cannot see what a TabItem holds;
            // a TabItem of any type reaches the filter through an unchecked cast, and null or
            // non-TabItem values are rejected first.
            return item is TabItem<*> && canHandleFilter.invoke(item as TabItem<MutableLiveData<Int>?>)
        }

        override fun getLayoutResId(): Int {
            return layoutResId
        }

        override fun getLifecycleOwner() = lifecycleOwner

        override fun getExtras() = extras

        override fun getItemVariableId() = itemVariableId

        override fun getPositionVariableId() = positionVariableId

        override fun getItemCountVariableId() = itemCountVariableId

        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = null

        override fun onBindViewBinding(
            binding: ViewDataBinding,
            item: Any?,
            pos: Int,
            count: Int
        ) {
            // The cast fails for anything that is not a TabItem, and because it is unchecked, a
            // TabItem holding some other type gets through here and can fail later where its value
            // is used.
            bindListener.invoke(binding, item as TabItem<MutableLiveData<Int>?>, pos, count)
        }

        override fun setupClickListeners(itemView: View, item: Any?) {
            for (i in 0 until clickListeners.size()) {
                val key = clickListeners.keyAt(i)
                val listener = clickListeners.valueAt(i)

                // For example, the listeners {-1: a, R.id.x: b} make a row click call a and a
                // click on child x call b; each call creates new click listener objects.
                if (key == -1) {
                    itemView.setOnClickListener(
                        TabItemClickListener(listener, item)
                    )
                } else {
                    // If an id is not in tab_item_stats_sdk, findViewById returns null and this
                    // call fails.
                    itemView.findViewById<View>(key).setOnClickListener(
                        TabItemClickListener(listener, item)
                    )
                }
            }
        }
    }

}
