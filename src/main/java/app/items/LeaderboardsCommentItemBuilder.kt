/*
 * Builds an ItemBinding that ties LeaderboardsComment items to one fixed layout for a data-binding
 * list adapter. Chained setters record variable ids, a lifecycle owner, click listeners and extras
 * on the builder, and build() copies them into a separate binding object. At bind time that object
 * accepts only LeaderboardsComment items, attaches each registered click listener to the row or to
 * one of its child views, and passes the bind call to a handler whose default does nothing.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.starting11.leaderboards.LeaderboardsComment

class LeaderboardsCommentItemBuilder : ItemBinding.BindingItemBuilder<LeaderboardsComment> {
  private val layoutResId = R.layout.layout_leaderboards
  internal var itemVariableId = 0
  internal var positionVariableId = 0
  private var itemCountVariableId = 0
  private var lifecycleOwner: LifecycleOwner? = null
  /**
   * Keyed by view id, so registering a second listener for the same id replaces the first; the key
   * -1 stands for the whole row view.
   */
  private val clickListeners = SparseArray<(View, LeaderboardsComment) -> Unit>()
  private val extras = SparseArray<Any?>()
  /**
   * Accept-all default that nothing in this class replaces, so canHandle reduces to a type check.
   */
  private var handler: (LeaderboardsComment) -> Boolean = { true }
  private var bindingHandler: (ViewDataBinding, LeaderboardsComment, Int, Int) -> Unit =
      { _, _, _, _ -> }

  /**
   * Each setter stores its value and returns the builder itself through also, so calls chain;
   * values set after build() do not reach bindings that were already built.
   */
  override fun setLifecycleOwner(owner: LifecycleOwner?) =
      also { lifecycleOwner = owner; }

  override fun setItemVariableId(variableId: Int) = also { itemVariableId = variableId }

  override fun setPositionVariableId(variableId: Int) = also { positionVariableId = variableId }

  override fun setItemCountVariableId(variableId: Int) = also { itemCountVariableId = variableId }

  // Not supported by this builder.
  override fun setHandler(handler: (item: LeaderboardsComment) -> Boolean): ItemBinding.BindingItemBuilder<LeaderboardsComment> =
      throw NullPointerException()

  override fun setOnItemClickListener(clickResId: Int, listener: (view: View, item: LeaderboardsComment) -> Unit) =
      also { clickListeners.put(clickResId, listener) }

  override fun putExtra(key: Int, value: Any?) = also { extras.put(key, value) }

  /**
   * Takes every setting at this moment; cloning both SparseArrays keeps later listener or extra
   * changes on the builder out of this binding.
   */
  override fun build() = object : ItemBinding<LeaderboardsComment> {
    private val layoutResId = this@LeaderboardsCommentItemBuilder.layoutResId
    private val itemVariableId = this@LeaderboardsCommentItemBuilder.itemVariableId
    private val positionVariableId = this@LeaderboardsCommentItemBuilder.positionVariableId
    private val itemCountVariableId = this@LeaderboardsCommentItemBuilder.itemCountVariableId
    private val lifecycleOwner = this@LeaderboardsCommentItemBuilder.lifecycleOwner
    private val clickListeners = this@LeaderboardsCommentItemBuilder.clickListeners.clone()
    private val handler = this@LeaderboardsCommentItemBuilder.handler
    private val diffCallback: DiffUtil.ItemCallback<*>? = null
    private val extras = this@LeaderboardsCommentItemBuilder.extras.clone()

    override fun getLayoutResId() = layoutResId

    override fun getItemVariableId() = itemVariableId

    override fun getPositionVariableId() = positionVariableId

    override fun getItemCountVariableId() = itemCountVariableId

    override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner

    // Null, so this binding supplies no DiffUtil item callback of its own.
    override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = diffCallback

    override fun getExtras() = extras

    override fun canHandle(item: Any?) = item is LeaderboardsComment && handler(item)

    override fun onBindViewBinding(
        binding: ViewDataBinding,
        item: Any?,
        position: Int,
        itemCount: Int
    ) {
      // The cast relies on canHandle having accepted the item first; any other type throws
      // ClassCastException here.
      bindingHandler(binding, item as LeaderboardsComment, position, itemCount)
    }

    override fun setupClickListeners(view: View, item: Any?) {
      for (it in 0 until clickListeners.size()) {
        val resId = clickListeners.keyAt(it)
        val listener = clickListeners.valueAt(it)
        // Key -1 targets the row's root view; any other key is looked up as a child id inside that
        // row.
        val clickView = if (resId == -1) view else view.findViewById<View>(resId)
        clickView.setOnClickListener { clicked -> listener(clicked, item as LeaderboardsComment) }
      }
    }
  }
}
