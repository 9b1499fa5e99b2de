/*
 * Collects the settings for showing goal events in a data-bound list and freezes them into an
 * ItemBinding. Callers chain the setters and then call build(). build() copies the current ids,
 * lifecycle owner and handler, and clones the extras and click-listener maps, so setter calls made
 * after build() do not change a binding that already exists. The built binding accepts an item
 * only when it is a GoalEvent that the handler approves. It also attaches one GoalClickListener
 * for each registered view id.
 */
package app.items

import android.util.SparseArray
import android.view.View
import androidx.core.util.forEach
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.h_2
import app.adapter.ItemBinding
import app.adapter.ItemBinding.BindingItemBuilder
import app.comments.CommentItem.GoalEvent
import se.velrivik.pitch.juarez.R

internal class GoalBindingBuilder : BindingItemBuilder<GoalEvent> {
	private var lifecycleOwner: LifecycleOwner? = null
	private var itemVariableId: Int = 0
	private var positionVariableId: Int = 0
	private var itemCountVariableId: Int = 0
	private val layoutResId: Int = R.layout.item_match_goal
	/**
	 * Keyed by binding variable id; calling putExtra again with the same id replaces the earlier
	 * value.
	 */
	private val extras = SparseArray<Any>()
	private var handler: (GoalEvent) -> Boolean = AcceptAllGoals
	/**
	 * Keyed by view id, with -1 meaning the item's root view; registering the same id again
	 * replaces the earlier listener.
	 */
	private val clickListeners = SparseArray<(View, GoalEvent) -> Unit>()
	private var bindingCallback: (ViewDataBinding, GoalEvent, Int, Int) -> Unit = NoOpGoalBindingCallback

	override fun build() = object : ItemBinding<GoalEvent> {
		// The clone is a shallow copy, so the listener functions are shared but later
		// registrations on the builder do not reach this binding.
		private val clickListeners = this@GoalBindingBuilder.clickListeners.clone()
		override val itemVariableId = this@GoalBindingBuilder.itemVariableId
		override val positionVariableId = this@GoalBindingBuilder.positionVariableId
		override val itemCountVariableId = this@GoalBindingBuilder.itemCountVariableId
		override val layoutResId = this@GoalBindingBuilder.layoutResId
		override val lifecycleOwner = this@GoalBindingBuilder.lifecycleOwner
		override val extras = this@GoalBindingBuilder.extras.clone()
		private val handler = this@GoalBindingBuilder.handler
		override val diffCallback: h_2.e_2<*>? = null

		override fun canHandle(o: Any) = o is GoalEvent && handler(o)
		// Unlike the other settings, bindingCallback is not copied at build time; it is read from
		// the builder on every bind.
		override fun onBindViewBinding(binding: ViewDataBinding, o: Any?, position: Int, count: Int) {
			// Callers must pass only items that canHandle accepted; a null item or one that is not
			// a GoalEvent fails this cast.
			return bindingCallback(binding, o as GoalEvent, position, count)
		}

		override fun setupClickListeners(view: View, o: Any?) {
			// A key of -1 targets the item's root view.
			clickListeners.forEach { viewId, listener ->
				val targetView = if (viewId == -1) view else view.findViewById<View>(viewId)
				// Each listener keeps the item passed in now, so a recycled view needs this setup
				// again for its new item.
				targetView.setOnClickListener(GoalClickListener(listener, o))
			}
		}
	}

	override fun putExtra(variableId: Int, value: Any?) = this.apply {
		this@GoalBindingBuilder.extras.put(variableId, value)
	}

	// Always fails; this builder keeps its default handler.
	override fun setHandler(handler: ((GoalEvent) -> Boolean)?): BindingItemBuilder<GoalEvent> = throw NullPointerException()

	override fun setItemCountVariableId(variableId: Int): BindingItemBuilder<GoalEvent> =
			this.apply { itemCountVariableId = variableId }

	override fun setItemVariableId(variableId: Int) = this.apply { itemVariableId = variableId }
	override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = this.apply { this.lifecycleOwner = lifecycleOwner }
	override fun setOnItemClickListener(viewId: Int, action: ((View, GoalEvent) -> Unit)?) =
			this.apply { clickListeners.put(viewId, action) }

	override fun setPositionVariableId(variableId: Int): BindingItemBuilder<GoalEvent> =
			this.apply { positionVariableId = variableId }
}
