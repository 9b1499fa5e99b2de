/*
 * Builds an ItemBinding that binds Starting11UserRank items to a single fixed layout in a
 * data-binding list adapter. The builder's chained setters collect variable ids, a lifecycle
 * owner, click listeners and extras, and build() copies them into a separate binding object. That
 * object accepts only Starting11UserRank items, sets each registered click listener on the row or
 * on one of its child views, and passes the bind call to a handler whose default does nothing.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank

class Starting11UserRankItemBuilder : ItemBinding.BindingItemBuilder<Starting11UserRank> {
  private val layoutResId = R.layout.layout_s11_lineup_state
  internal var itemVariableId = 0
  internal var positionVariableId = 0
  private var itemCountVariableId = 0
  private var lifecycleOwner: LifecycleOwner? = null
  /**
   * One listener per view id: a repeated id overwrites the earlier listener, and -1 means the
   * row's root view.
   */
  private val clickListeners = SparseArray<(View, Starting11UserRank) -> Unit>()
  private val extras = SparseArray<Any?>()
  /**
   * Accepts every item and is never reassigned in this class, so canHandle only checks the item's
   * type.
   */
  private var handler: (Starting11UserRank) -> Boolean = { true }
  private var bindingHandler: (ViewDataBinding, Starting11UserRank, Int, Int) -> Unit =
      { _, _, _, _ -> }

  /**
   * Every setter returns this builder through also so calls can chain; changes made after build()
   * are not seen by bindings already built.
   */
  override fun setLifecycleOwner(owner: LifecycleOwner?) =
      also { lifecycleOwner = owner; }

  override fun setItemVariableId(variableId: Int) = also { itemVariableId = variableId }

  override fun setPositionVariableId(variableId: Int) = also { positionVariableId = variableId }

  override fun setItemCountVariableId(variableId: Int) = also { itemCountVariableId = variableId }

  // Not supported by this builder.
  override fun setHandler(handler: (item: Starting11UserRank) -> Boolean): ItemBinding.BindingItemBuilder<Starting11UserRank> =
      throw NullPointerException()

  override fun setOnItemClickListener(clickResId: Int, listener: (view: View, item: Starting11UserRank) -> Unit) =
      also { clickListeners.put(clickResId, listener) }

  override fun putExtra(key: Int, value: Any?) = also { extras.put(key, value) }

  /**
   * Takes every setting at this moment; the cloned SparseArrays mean listeners or extras added to
   * the builder later do not appear in this binding.
   */
  override fun build() = object : ItemBinding<Starting11UserRank> {
    private val layoutResId = this@Starting11UserRankItemBuilder.layoutResId
    private val itemVariableId = this@Starting11UserRankItemBuilder.itemVariableId
    private val positionVariableId = this@Starting11UserRankItemBuilder.positionVariableId
    private val itemCountVariableId = this@Starting11UserRankItemBuilder.itemCountVariableId
    private val lifecycleOwner = this@Starting11UserRankItemBuilder.lifecycleOwner
    private val clickListeners = this@Starting11UserRankItemBuilder.clickListeners.clone()
    private val handler = this@Starting11UserRankItemBuilder.handler
    private val diffCallback: DiffUtil.ItemCallback<*>? = null
    private val extras = this@Starting11UserRankItemBuilder.extras.clone()

    override fun getLayoutResId() = layoutResId

    override fun getItemVariableId() = itemVariableId

    override fun getPositionVariableId() = positionVariableId

    override fun getItemCountVariableId() = itemCountVariableId

    override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner

    // Returns null, so this binding provides no DiffUtil item callback.
    override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = diffCallback

    override fun getExtras() = extras

    override fun canHandle(item: Any?) = item is Starting11UserRank && handler(item)

    override fun onBindViewBinding(
        binding: ViewDataBinding,
        item: Any?,
        position: Int,
        itemCount: Int
    ) {
      // The cast depends on canHandle having accepted the item; an item of another type throws
      // ClassCastException.
      bindingHandler(binding, item as Starting11UserRank, position, itemCount)
    }

    override fun setupClickListeners(view: View, item: Any?) {
      for (it in 0 until clickListeners.size()) {
        val resId = clickListeners.keyAt(it)
        val listener = clickListeners.valueAt(it)
        // -1 attaches to the root view itself; other keys are treated as child view ids inside
        // that row.
        val clickView = if (resId == -1) view else view.findViewById<View>(resId)
        clickView.setOnClickListener { clicked -> listener(clicked, item as Starting11UserRank) }
      }
    }
  }
}
