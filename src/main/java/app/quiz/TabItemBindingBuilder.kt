/*
 * Collects settings for binding TabItem rows to one fixed layout and turns them into an
 * ItemBinding through build(). Each setter stores its value in a builder field and returns the
 * builder, so calls can be chained. build() copies those values into an anonymous ItemBinding, so
 * settings made after build() do not reach that binding. Extras and click listeners are cloned at
 * build time, while the binding callback is read from the builder on each bind.
 */
package app.quiz

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.h_2
import bindingadapter.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.utils.TabItem

@Suppress("UNCHECKED_CAST")
class TabItemBindingBuilder : ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {

	internal var lifecycleOwner: LifecycleOwner? = null
	internal var itemVariableId = 0
	private val layoutResId = R.layout.tab_item_with_badge
	/**
	 * Keyed by binding variable id; putting a second value for the same id replaces the first.
	 */
	private val extras = SparseArray<Any>()
	/**
	 * Keyed by view id, where View.NO_ID stands for the row's root view; there is one listener per
	 * id, and a later listener replaces an earlier one.
	 */
	private val clickListeners = SparseArray<(View, TabItem<MutableLiveData<Int>?>) -> Unit>()
	/**
	 * Decides in canHandle whether a TabItem belongs to this binding; the default accepts every
	 * item.
	 */
	private var handlerFilter: (TabItem<MutableLiveData<Int>?>) -> Boolean = { true }
	private var bindingCallback: (ViewDataBinding, TabItem<MutableLiveData<Int>?>, Int, Int) -> Unit = NoopBindingCallback
	private var positionVariableId: Int = 0
	private var itemCountVariableId: Int = 0

	override fun build(): ItemBinding<TabItem<MutableLiveData<Int>?>> = object : ItemBinding<TabItem<MutableLiveData<Int>?>> {

		override val layoutResId: Int = this@TabItemBindingBuilder.layoutResId
		override val itemVariableId: Int = this@TabItemBindingBuilder.itemVariableId
		override val positionVariableId = this@TabItemBindingBuilder.positionVariableId
		override val itemCountVariableId = this@TabItemBindingBuilder.itemCountVariableId
		override val extras = this@TabItemBindingBuilder.extras.clone()
		override val lifecycleOwner = this@TabItemBindingBuilder.lifecycleOwner
		override val diffCallback: h_2.e_2<*>? = null
		private val clickListeners = this@TabItemBindingBuilder.clickListeners.clone()
		private val handlerFilter = this@TabItemBindingBuilder.handlerFilter

		// The type argument of TabItem is erased at runtime, so only TabItem itself is checked
		// before the unchecked cast that is passed to the filter.
		override fun canHandle(item: Any?) = item is TabItem<*> && handlerFilter(item as TabItem<MutableLiveData<Int>?>)

		override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
			// Reads bindingCallback from the builder at call time rather than from a build-time
			// copy; by default it is NoopBindingCallback, which changes nothing.
			bindingCallback(binding, item as TabItem<MutableLiveData<Int>?>, position, count)
		}

		override fun setupClickListeners(view: View, item: Any?) {
			clickListeners.forEach { keyId, listener ->
				val v = if (keyId == View.NO_ID) view else view.findViewById<View>(keyId)
				// Each listener gets the view that was clicked and the item that was bound when
				// setupClickListeners ran.
				v.setOnClickListener { listener(it, item as TabItem<MutableLiveData<Int>?>) }
			}
		}
	}

	override fun setItemVariableId(itemVariableId: Int): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		this.itemVariableId = itemVariableId
		return this
	}

	override fun setPositionVariableId(positionVariableId: Int): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		this.positionVariableId = positionVariableId
		return this
	}

	override fun setItemCountVariableId(itemCountVariableId: Int): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		this.itemCountVariableId = itemCountVariableId
		return this
	}


	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		this.lifecycleOwner = lifecycleOwner
		return this
	}

	override fun putExtra(variableId: Int, value: Any): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		extras.put(variableId, value)
		return this
	}

	override fun setHandler(handler: (TabItem<MutableLiveData<Int>?>) -> Boolean): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		throw NullPointerException()
	}

	override fun setOnItemClickListener(viewId: Int, listener: (View, TabItem<MutableLiveData<Int>?>) -> Unit): ItemBinding.BindingItemBuilder<TabItem<MutableLiveData<Int>?>> {
		clickListeners.put(viewId, listener)
		return this
	}
}
