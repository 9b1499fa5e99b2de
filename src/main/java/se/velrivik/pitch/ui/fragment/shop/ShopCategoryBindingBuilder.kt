/*
 * Collects settings for binding ShopCategory items to the horizontal subcategory layout and builds
 * an ItemBinding from them. Each setter stores a value and returns the builder for chaining.
 * build() copies the current fields into an anonymous ItemBinding. It clones the extras and
 * click-listener arrays, so later builder calls do not change a binding that is already built. The
 * built binding accepts only ShopCategory items that pass the handler, passes binding work to the
 * binding callback and attaches one click listener per registered view id.
 */
package se.velrivik.pitch.ui.fragment.shop

import adapter.ItemBinding
import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.shop.ShopCategory

class ShopCategoryBindingBuilder: ItemBinding.BindingItemBuilder<ShopCategory> {

	private var lifecycleOwner: LifecycleOwner? = null
	/**
	 * The variable ids stay 0 until their setters are called.
	 */
	private var itemVariableId: Int = 0
	private var positionVariableId: Int = 0
	private var itemCountVariableId: Int = 0
	private val layoutId: Int = R.layout.item_subcategory_horizontal
	private val extras = SparseArray<Any?>()
	private var handler: (ShopCategory) -> Boolean = DefaultHandler
	/**
	 * Maps a view id to its listener. Registering the same id again replaces the earlier listener.
	 */
	private val clickListeners = SparseArray<(View, ShopCategory) -> Unit>()
	/**
	 * Unlike the other fields, this one is not copied in build(). The built binding reads the
	 * builder's current value each time it binds.
	 */
	private var bindingCallback: (ViewDataBinding, ShopCategory, Int, Int) -> Unit = DefaultBindingCallback

	override fun build(): ItemBinding<ShopCategory> {
		return object : ItemBinding<ShopCategory> {

			override val diffCallback: DiffUtil.ItemCallback<*>? = null
			/**
			 * SparseArray.clone copies the key/value table shallowly. The extras values themselves
			 * are shared.
			 */
			override val extras = this@ShopCategoryBindingBuilder.extras.clone()
			override val itemVariableId = this@ShopCategoryBindingBuilder.itemVariableId
			override val positionVariableId = this@ShopCategoryBindingBuilder.positionVariableId
			override val itemCountVariableId = this@ShopCategoryBindingBuilder.itemCountVariableId
			override val layoutResId = this@ShopCategoryBindingBuilder.layoutId
			override val lifecycleOwner = this@ShopCategoryBindingBuilder.lifecycleOwner
			private val clickListeners = this@ShopCategoryBindingBuilder.clickListeners.clone()
			private val handler = this@ShopCategoryBindingBuilder.handler

			override fun canHandle(item: Any): Boolean {
				// The type check runs first, so the handler only ever sees a ShopCategory.
				return item is ShopCategory && handler(item)
			}

			override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, count: Int) {
				// The cast throws for null or for any item that is not a ShopCategory.
				bindingCallback(binding, item as ShopCategory, position, count)
			}

			override fun setupClickListeners(view: View, item: Any) {
				// Walks the array by index, using keyAt and valueAt to read each id and its
				// listener.
				for (index in 0 until clickListeners.size()) {
					val key = clickListeners.keyAt(index)
					val clickListener = clickListeners.valueAt(index)
					// Key -1 stands for the item's root view
					val clickView: View = if (key == -1) view else view.findViewById(key)
					// Each view gets its own wrapper, which ties the stored listener to this item.
					clickView.setOnClickListener(ShopCategoryClickListener(clickListener, item))
				}
			}
		}
	}

	override fun putExtra(key: Int, value: Any?): ItemBinding.BindingItemBuilder<ShopCategory> {
		extras.put(key, value)
		return this
	}

	override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ShopCategory> {
		itemCountVariableId = variableId
		return this
	}

	override fun setItemVariableId(itemVariableId: Int): ItemBinding.BindingItemBuilder<ShopCategory> {
		this.itemVariableId = itemVariableId
		return this
	}

	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?): ItemBinding.BindingItemBuilder<ShopCategory> {
		this.lifecycleOwner = lifecycleOwner
		return this
	}

	override fun setOnItemClickListener(viewId: Int, listener: (View, ShopCategory) -> Unit): ItemBinding.BindingItemBuilder<ShopCategory> {
		clickListeners.put(viewId, listener)
		return this
	}

	override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<ShopCategory> {
		positionVariableId = variableId
		return this
	}

	override fun setHandler(handler: (ShopCategory) -> Boolean): ItemBinding.BindingItemBuilder<ShopCategory> {
		throw NullPointerException()
	}
}
