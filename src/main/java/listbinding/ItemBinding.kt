package listbinding

/**
 * The list item binding ([app.binding.ItemBinding]) under the name this package's callers use, a
 * [app.lists.ListItemBinder] as the list dialogs take it.
 */
interface ItemBinding<T> : app.lists.ListItemBinder<T> {
    interface BindingItemBuilder<T> : app.binding.ItemBinding.BindingItemBuilder<T>

    interface Builder<T> : BindingItemBuilder<T>, app.binding.ItemBinding.Builder<T>
}
