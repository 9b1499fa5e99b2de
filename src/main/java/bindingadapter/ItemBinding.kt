package bindingadapter

/**
 * The list item binding ([app.binding.ItemBinding]) under the name this package's callers use.
 */
interface ItemBinding<T> : app.binding.ItemBinding<T> {
    interface BindingItemBuilder<T> : app.binding.ItemBinding.BindingItemBuilder<T>

    interface Builder<T> : BindingItemBuilder<T>, app.binding.ItemBinding.Builder<T>
}
