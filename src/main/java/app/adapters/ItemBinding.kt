package app.adapters

/**
 * The list item binding ([app.binding.ItemBinding]) under the name this package's builders use;
 * a class, as the builders make theirs with `object : ItemBinding<T>()`.
 */
abstract class ItemBinding<T> : app.binding.ItemBinding<T> {
    interface BindingItemBuilder<T> : app.binding.ItemBinding.BindingItemBuilder<T>

    interface Builder<T> : BindingItemBuilder<T>, app.binding.ItemBinding.Builder<T>
}
