package adapters;

import android.util.SparseArray;
import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import app.binding.ItemBindingCallbacks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The list item binding as this package's builders write it: the same row layout, variables,
 * extras, diff callback and row callbacks as {@link app.binding.ItemBinding}, read through getter
 * functions, which the builders here override as functions (Kotlin cannot override a property with
 * a function, so this form stands beside the property form rather than under it).
 */
public interface ItemBinding<T> extends ItemBindingCallbacks {
    int getLayoutResId();

    int getItemVariableId();

    int getPositionVariableId();

    int getItemCountVariableId();

    LifecycleOwner getLifecycleOwner();

    /** Binding variable id to value, set on every row. */
    SparseArray<?> getExtras();

    /** Compares items of this type, or null to compare them by equality. */
    DiffUtil.ItemCallback<?> getDiffCallback();

    /** Builds an {@link ItemBinding}; every setter returns the builder. */
    interface BindingItemBuilder<T> {
        BindingItemBuilder<T> setItemVariableId(int variableId);

        BindingItemBuilder<T> setPositionVariableId(int variableId);

        BindingItemBuilder<T> setItemCountVariableId(int variableId);

        BindingItemBuilder<T> setLifecycleOwner(LifecycleOwner owner);

        /** Adds a binding variable set on every row; the same id again replaces the value. */
        BindingItemBuilder<T> putExtra(int variableId, Object value);

        /** The filter that decides, after the type check, which items the binding shows. */
        BindingItemBuilder<T> setHandler(Function1<T, Boolean> handler);

        /** A click listener on the view with this id, or on the whole row for -1. */
        BindingItemBuilder<T> setOnItemClickListener(int viewId, Function2<View, T, Unit> listener);

        ItemBinding<T> build();
    }

    /** The builder under the name the collect-ID screens' builders implement. */
    interface Builder<T> extends BindingItemBuilder<T> {
    }
}
