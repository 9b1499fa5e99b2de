package items

/** The binding of a list's rows ([app.binding.ItemBinding]), under the name the series list's binding uses. */
interface ItemBinder<T> : app.binding.ItemBinding<T>
