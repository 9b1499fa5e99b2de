/*
 * Static methods that pass each call unchanged to ElementsListViewKtKt, so Java code can reach
 * three list helpers under several names. Every method here lands on one of those three helpers,
 * so methods that share a helper behave the same, and a change to that helper changes all of them.
 */
package app.ui.custom;

import androidx.recyclerview.widget.RecyclerView;
import app.binding.ItemBinding;
import java.util.List;
import se.velrivik.pitch.ui.custom.ElementsListView;

/** The list helpers of ElementsListViewKt.kt as the Java bindings call them, by their names there. */
public final class ElementsListViewKt {
    /**
     * The private constructor stops anyone from making an instance; the class only holds static
     * methods.
     */
    private ElementsListViewKt() {
    }

    public static void applyItemBinding(ElementsListView view, ItemBinding<?> itemBinding) {
        ElementsListViewKtKt.applyItemBinding(view, itemBinding);
    }

    /**
     * Another name for applyItemBinding: the same helper gets the same arguments.
     */
    public static void setItemBinding(ElementsListView view, ItemBinding<?> itemBinding) {
        ElementsListViewKtKt.applyItemBinding(view, itemBinding);
    }

    public static void applyItemBindingRegistry(ElementsListView view, RecyclerView.Adapter<?> registry) {
        ElementsListViewKtKt.applyItemBindingRegistry(view, registry);
    }

    /**
     * Another name for applyItemBindingRegistry, with the same adapter passed through.
     */
    public static void setComponent(ElementsListView view, RecyclerView.Adapter<?> registry) {
        ElementsListViewKtKt.applyItemBindingRegistry(view, registry);
    }

    public static void submitItems(ElementsListView view, List<?> items) {
        ElementsListViewKtKt.submitItems(view, items);
    }

    public static void setItems(ElementsListView view, List<?> items) {
        ElementsListViewKtKt.submitItems(view, items);
    }

    /**
     * Passes the list to submitItems, the same as setItems does; nothing is counted here.
     */
    public static void setCountState(ElementsListView view, List<?> items) {
        ElementsListViewKtKt.submitItems(view, items);
    }
}
