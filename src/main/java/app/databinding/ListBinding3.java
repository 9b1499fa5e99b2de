/*
 * Abstract base for a binding built around one RecyclerView, stored in titles. It holds a raw List
 * items and an ItemBinding coaches as public fields for subclasses to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lists.ItemBinding;

public abstract class ListBinding3 extends ViewDataBinding {

    public List items;
    public ItemBinding coaches;
    public final RecyclerView titles;

    public ListBinding3(final Object component, final View root, final RecyclerView recyclerView) {
        super(root, 0, component);
        this.titles = recyclerView;
    }
}
