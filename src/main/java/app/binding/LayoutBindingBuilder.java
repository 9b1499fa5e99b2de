/*
 * Row bindings for one layout are built by chained setters that keep each setting in a field of
 * the builder. build() copies those settings into an anonymous ItemBinding, so the builder can go
 * on changing or build again without touching bindings it already made. BindingAdapter and
 * BindingPagerAdapter read the result through ItemBindings: variables and extras go onto each row,
 * canHandle picks the items, and setupClickListeners wires listeners on every bind. The built
 * binding has no diff callback and an empty bind callback, so rows get only their variables.
 */
package app.binding;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.DiffUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Builds bindings for one row layout ({@link ItemBinding#builder}); each build() takes a snapshot
 * of the settings. Items pass when the handler accepts them (every item without one).
 */
final class LayoutBindingBuilder<T> implements ItemBinding.BindingItemBuilder<T> {
    private final int layoutResId;
    /**
     * Variable ids left unset stay 0, which the adapters read as a variable not to set.
     */
    private int itemVariableId;
    private int positionVariableId;
    private int itemCountVariableId;
    private LifecycleOwner lifecycleOwner;
    private Function1<T, Boolean> handler;
    private final SparseArray<Object> extras = new SparseArray<>();
    /**
     * Keyed by view id, with -1 for the whole row; a second listener for the same id replaces the
     * first.
     */
    private final SparseArray<Function2<View, T, Unit>> clickListeners = new SparseArray<>();

    LayoutBindingBuilder(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> setItemVariableId(int variableId) {
        itemVariableId = variableId;
        return this;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> setPositionVariableId(int variableId) {
        positionVariableId = variableId;
        return this;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> setItemCountVariableId(int variableId) {
        itemCountVariableId = variableId;
        return this;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
        return this;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> putExtra(int variableId, Object value) {
        extras.put(variableId, value);
        return this;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> setHandler(Function1<T, Boolean> handler) {
        this.handler = handler;
        return this;
    }

    @Override
    public ItemBinding.BindingItemBuilder<T> setOnItemClickListener(int viewId, Function2<View, T, Unit> listener) {
        clickListeners.put(viewId, listener);
        return this;
    }

    @Override
    public ItemBinding<T> build() {
        final int layout = layoutResId, item = itemVariableId, position = positionVariableId, count = itemCountVariableId;
        final LifecycleOwner owner = lifecycleOwner;
        final Function1<T, Boolean> filter = handler;
        // clone copies the arrays, so extras and listeners added after build() do not reach this
        // binding; the values in them are shared.
        final SparseArray<Object> extraValues = extras.clone();
        final SparseArray<Function2<View, T, Unit>> listeners = clickListeners.clone();
        return new ItemBinding<T>() {
            @Override public int getLayoutResId() { return layout; }
            @Override public int getItemVariableId() { return item; }
            @Override public int getPositionVariableId() { return position; }
            @Override public int getItemCountVariableId() { return count; }
            @Override public LifecycleOwner getLifecycleOwner() { return owner; }
            @Override public SparseArray<?> getExtras() { return extraValues; }
            @Override public DiffUtil.ItemCallback<?> getDiffCallback() { return null; }

            @SuppressWarnings("unchecked")
            @Override
            public boolean canHandle(Object value) {
                // Null is never handled, and with no handler every other item is, whatever its
                // type, so such a binding placed first in a builder takes all items. The cast is
                // erased, so a wrong type only fails inside the handler when it reads the item as
                // T; catching that turns the failure into false.
                try {
                    return value != null && (filter == null || filter.invoke((T) value));
                } catch (ClassCastException e) {
                    return false;
                }
            }

            @Override
            public void onBindViewBinding(ViewDataBinding binding, Object value, int index, int itemCount) {
            }

            @SuppressWarnings("unchecked")
            @Override
            public void setupClickListeners(View itemView, Object value) {
                // Each listener captures this bind's item, and setting it again on a recycled row
                // replaces the listener for the row's previous item.
                for (int i = 0; i < listeners.size(); i++) {
                    int id = listeners.keyAt(i);
                    Function2<View, T, Unit> listener = listeners.valueAt(i);
                    View target = id == -1 ? itemView : itemView.findViewById(id);
                    target.setOnClickListener(v -> listener.invoke(v, (T) value));
                }
            }
        };
    }
}
