package app.binding

import android.util.SparseArray
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import adapters.ItemBinding
import kotlin.reflect.KClass

/**
 * The builders of one kind of list row, as the list screens set them up with property syntax: the
 * row shows the items of [itemClass] that [handler] accepts, inflated from [layoutResId]; the
 * item, its position and the item count go to the binding variables named by the ids, the extras
 * to theirs, [binder] runs on every bind and the click listeners on every row (-1: the whole row).
 * Each built binding keeps the state the builder had when it was built.
 */
open class TypedItemBindingBuilder<T : Any>(private val itemClass: KClass<T>, private val layoutResId: Int) {
    var itemVariableId: Int = 0
    var positionVariableId: Int = 0
    var countVariableId: Int = 0
    var lifecycleOwner: LifecycleOwner? = null
    var binder: ((ViewDataBinding, T, Int, Int) -> Unit)? = null
    var diffCallback: DiffUtil.ItemCallback<*>? = null
    var handler: (T) -> Boolean = { true }

    private val extras = SparseArray<Any?>()
    private val clickListeners = SparseArray<(View, T) -> Unit>()

    fun putExtra(variableId: Int, value: Any?) = apply { extras.put(variableId, value) }

    fun setOnItemClickListener(viewId: Int, listener: (View, T) -> Unit) = apply { clickListeners.put(viewId, listener) }

    fun setHandler(filter: (T) -> Boolean) = apply { handler = filter }

    fun build(): ItemBinding<T> = Built(
        itemClass, layoutResId, itemVariableId, positionVariableId, countVariableId, lifecycleOwner,
        binder, diffCallback, handler, extras.clone(), clickListeners.clone()
    )

    private class Built<T : Any>(
        private val itemClass: KClass<T>,
        private val layoutResId: Int,
        private val itemVariableId: Int,
        private val positionVariableId: Int,
        private val countVariableId: Int,
        private val lifecycleOwner: LifecycleOwner?,
        private val binder: ((ViewDataBinding, T, Int, Int) -> Unit)?,
        private val diffCallback: DiffUtil.ItemCallback<*>?,
        private val handler: (T) -> Boolean,
        private val extras: SparseArray<Any?>,
        private val clickListeners: SparseArray<(View, T) -> Unit>,
    ) : ItemBinding<T> {

        override fun canHandle(item: Any?): Boolean = itemClass.isInstance(item) && handler(itemClass.java.cast(item)!!)

        override fun onBindViewBinding(binding: ViewDataBinding, item: Any?, position: Int, itemCount: Int) {
            binder?.invoke(binding, itemClass.java.cast(item)!!, position, itemCount)
        }

        override fun setupClickListeners(itemView: View, item: Any?) {
            val typed = itemClass.java.cast(item)!!
            for (i in 0 until clickListeners.size()) {
                val viewId = clickListeners.keyAt(i)
                val listener = clickListeners.valueAt(i)
                val target = if (viewId == -1) itemView else itemView.findViewById(viewId)
                target?.setOnClickListener { listener(it, typed) }
            }
        }

        override fun getLayoutResId(): Int = layoutResId

        override fun getItemVariableId(): Int = itemVariableId

        override fun getPositionVariableId(): Int = positionVariableId

        override fun getItemCountVariableId(): Int = countVariableId

        override fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner

        override fun getExtras(): SparseArray<*> = extras

        override fun getDiffCallback(): DiffUtil.ItemCallback<*>? = diffCallback
    }
}
