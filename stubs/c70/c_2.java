// Joins c70.c_2, a shortened name of the project's list item binding in its getter form (adapters.ItemBinding), with its builder a_2.
package c70;

public interface c_2<T> extends adapters.ItemBinding<T> {
    interface a_2<T> extends adapters.ItemBinding.BindingItemBuilder<T> {
        @Override
        c_2<T> build();
    }
}
