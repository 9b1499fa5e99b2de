package listeners;

import android.view.View;

/** Told which item was clicked, and on which of its views. */
public interface ItemClickHandler<T> {
    void onItemClick(View view, T item);
}
