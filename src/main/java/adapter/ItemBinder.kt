package adapter

import androidx.lifecycle.LifecycleOwner
import app.binding.TypedItemBindingBuilder
import kotlin.reflect.KClass

/** A list row of items of type [T] in one layout, built by [builder]. */
interface ItemBinder<T : Any> : adapters.ItemBinding<T> {

    /** Builds an [ItemBinder] as TypedItemBindingBuilder builds its binding. */
    class Builder<T : Any>(itemClass: KClass<T>, layoutResId: Int) {
        private val builder = TypedItemBindingBuilder(itemClass, layoutResId)

        var lifecycleOwner: LifecycleOwner?
            get() = builder.lifecycleOwner
            set(value) { builder.lifecycleOwner = value }

        var itemVariableId: Int
            get() = builder.itemVariableId
            set(value) { builder.itemVariableId = value }

        fun putExtra(variableId: Int, value: Any?) = apply { builder.putExtra(variableId, value) }

        fun build(): ItemBinder<T> = object : ItemBinder<T>, adapters.ItemBinding<T> by builder.build() {}
    }

    companion object {
        inline fun <reified T : Any> builder(layoutResId: Int): Builder<T> = Builder(T::class, layoutResId)
    }
}
