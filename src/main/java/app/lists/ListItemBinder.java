package app.lists;

/**
 * The list item binding ({@link app.binding.ItemBinding}) under the name the list dialogs' bindings
 * give the binding of their rows.
 */
public interface ListItemBinder<T> extends app.binding.ItemBinding<T> {
}
