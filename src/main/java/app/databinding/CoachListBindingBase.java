package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.items.ItemBinding;
import app.shop.GenderItem;

/**
 * A plain list of items (the gender choices) in one recycler view, each row shown through the
 * item binding it is given.
 */
public abstract class CoachListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public List<GenderItem> items;
    public ItemBinding<GenderItem> itemBinding;

    public CoachListBindingBase(Object bindingComponent, View root, RecyclerView recyclerView) {
        super(root, 0, bindingComponent);
        this.recyclerView = recyclerView;
    }
}
