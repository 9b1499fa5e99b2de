package app.binding

/**
 * An [ItemBinding] written as a subclass, as the profile's section builder writes its bindings:
 * the same properties, overridden by an object of this class.
 */
abstract class PropertyItemBinding<T> : ItemBinding<T> {
    interface BindingItemBuilder<T> : ItemBinding.BindingItemBuilder<T>
}
