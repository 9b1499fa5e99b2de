package app.items;

/**
 * The list item binding in its getter form ({@link adapters.ItemBinding}) under the name this
 * package's callers use.
 */
public interface ItemBinding<T> extends adapters.ItemBinding<T> {
    interface BindingItemBuilder<T> extends adapters.ItemBinding.BindingItemBuilder<T> {
        @Override
        ItemBinding<T> build();
    }

    interface Builder<T> extends BindingItemBuilder<T> {
    }
}
