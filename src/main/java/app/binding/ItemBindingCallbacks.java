package app.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * The calls a list makes on an {@link ItemBinding} for each row. Declared in Java so that the
 * item and view parameters keep platform nullability: the bindings declare them as nullable or
 * not, as each row type needs.
 */
public interface ItemBindingCallbacks {
    /** Whether this binding shows the given item. */
    boolean canHandle(Object item);

    /** Binds the item at a position; itemCount is the size of the whole list. */
    void onBindViewBinding(ViewDataBinding binding, Object item, int position, int itemCount);

    /** Sets the row's click listeners for the given item. */
    void setupClickListeners(View itemView, Object item);
}
