/*
 * Collects configuration for penalty-shootout list items through chained setters that each return
 * the builder, then build snapshots it into an ItemBinding tied to one fixed layout. The built
 * binding accepts only MatchPenalties items approved by the handler. It forwards binding to the
 * builder's binding callback and wires the stored click listeners by view id.
 */
package app.ui.handlers

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.binding.ItemBinding
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.MatchPenalties

/**
 * Builder with cached objects [extras], [clickListeners] so we can reuse them to generate new
 * [ItemBinding] instances each time [build] is called
 */
class MatchPenaltiesBindingBuilder : ItemBinding.BindingItemBuilder<MatchPenalties> {

  /**
   * Decides in canHandle whether an item is accepted; setHandler replaces it.
   */
  private var handler: Function1<MatchPenalties, Boolean> = DefaultPenaltyHandler

  private val layoutResId: Int = R.layout.item_match_preview_penalty_shootout

  private var extras: SparseArray<Any> = SparseArray()

  private val clickListeners: SparseArray<Function2<View, MatchPenalties, Unit>> = SparseArray()

  /**
   * This field is read from the builder at bind time rather than captured in build, and it
   * defaults to a callback that does nothing.
   */
  private var bindingHandler: Function4<ViewDataBinding, MatchPenalties, Int, Int, Unit> =
    NoOpBindingCallback3

  /**
   * Stays null until setLifecycleOwner is called, in which case the built binding carries null.
   */
  internal var lifecycleOwner: LifecycleOwner? = null
  internal var itemVariableId: Int = 0
  private var positionVariableId: Int = 0
  private var itemCountVariableId: Int = 0

  override fun setHandler(handler: Function1<MatchPenalties, Boolean>): ItemBinding.BindingItemBuilder<
      MatchPenalties> {
    this.handler = handler
    return this
  }

  override fun putExtra(variableId: Int, value: Any): ItemBinding.BindingItemBuilder<MatchPenalties> {
    extras.put(variableId, value)
    return this
  }

  override fun setOnItemClickListener(
    viewId: Int, listener: Function2<View, MatchPenalties, Unit>
  ): ItemBinding.BindingItemBuilder<MatchPenalties> {
    clickListeners.put(viewId, listener)
    return this
  }

  override fun setLifecycleOwner(owner: LifecycleOwner): ItemBinding.BindingItemBuilder<MatchPenalties> {
    lifecycleOwner = owner
    return this
  }

  override fun setItemVariableId(variableId: Int): ItemBinding.BindingItemBuilder<MatchPenalties> {
    itemVariableId = variableId
    return this
  }

  override fun setPositionVariableId(variableId: Int): ItemBinding.BindingItemBuilder<MatchPenalties> {
    positionVariableId = variableId
    return this
  }

  override fun setItemCountVariableId(variableId: Int): ItemBinding.BindingItemBuilder<MatchPenalties> {
    itemCountVariableId = variableId
    return this
  }

  override fun build(): ItemBinding<MatchPenalties> {
    val brHandler: Function1<MatchPenalties, Boolean> = handler
    // Extras and listeners are cloned so that later putExtra or setOnItemClickListener calls on
    // this builder do not change bindings already built. The other values are copied into locals
    // for the same reason.
    val cloneExtras: SparseArray<Any> = extras.clone()
    val cloneClickListeners: SparseArray<Function2<View, MatchPenalties, Unit>> =
      clickListeners.clone()
    val brLayoutResId: Int = layoutResId
    val brItemVariableId: Int = itemVariableId
    val brPositionVariableId: Int = positionVariableId
    val brItemCountVariableId: Int = itemCountVariableId
    val brLifecycleOwner: LifecycleOwner? = lifecycleOwner

    return object : ItemBinding<MatchPenalties> {
      override val layoutResId: Int = brLayoutResId

      override val extras = cloneExtras

      override val itemVariableId: Int = brItemVariableId
      override val positionVariableId: Int = brPositionVariableId
      override val itemCountVariableId: Int = brItemCountVariableId
      override val lifecycleOwner: LifecycleOwner? = brLifecycleOwner

      override val diffCallback: androidx.recyclerview.widget.h_2.e_2<*>? = null

      override fun canHandle(item: Any?): Boolean {
        // The type check runs first, so the handler is only ever called with a MatchPenalties.
        return item is MatchPenalties && brHandler.invoke(item)
      }

      override fun onBindViewBinding(
        binding: ViewDataBinding,
        data: Any?,
        position: Int,
        count: Int
      ) {
        // Any data that is not a MatchPenalties fails here with a ClassCastException.
        bindingHandler.invoke(binding, data as MatchPenalties, position, count)
      }

      override fun setupClickListeners(view: View, data: Any?) {
        for (i in 0 until cloneClickListeners.size()) {
          val id = cloneClickListeners.keyAt(i)
          val listener = cloneClickListeners.valueAt(i)

          (if (id == View.NO_ID) view else view.findViewById<View>(id))
            .setOnClickListener {
              // The listener receives the clicked view plus the data captured when the listeners
              // were set up.
              listener.invoke(it, data as MatchPenalties)
            }
        }
      }
    }
  }
}
