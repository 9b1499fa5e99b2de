package app.binding;

import android.view.View;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The setters of an {@link ItemBinding.BindingItemBuilder}. Declared in Java so that values and
 * owners keep platform nullability, as the builders declare them either way.
 */
public interface ItemBindingBuilderCalls<T> {
    ItemBindingBuilderCalls<T> setItemVariableId(int variableId);

    ItemBindingBuilderCalls<T> setPositionVariableId(int variableId);

    ItemBindingBuilderCalls<T> setItemCountVariableId(int variableId);

    ItemBindingBuilderCalls<T> setLifecycleOwner(LifecycleOwner owner);

    /** Adds a binding variable set on every row; the same id again replaces the value. */
    ItemBindingBuilderCalls<T> putExtra(int variableId, Object value);

    /** The filter that decides, after the type check, which items the binding shows. */
    ItemBindingBuilderCalls<T> setHandler(Function1<T, Boolean> handler);

    /** A click listener on the view with this id, or on the whole row for -1. */
    ItemBindingBuilderCalls<T> setOnItemClickListener(int viewId, Function2<View, T, Unit> listener);

    ItemBinding<T> build();
}
