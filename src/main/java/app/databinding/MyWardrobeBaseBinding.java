package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.fragment.shop.MyWardrobeFragment;

/**
 * The wardrobe screen (shop_fragment_my_wardrobe): the toolbar, the list of bought products, the
 * name, order number and order date of the product in view, and the text that opens the help
 * sheet. The loading flag, the toolbar's top inset, the items and the product in view are observed
 * in slots 0 to 3.
 */
public abstract class MyWardrobeBaseBinding extends ViewDataBinding {

    public final AppCompatTextView emptyView;
    public final AppCompatTextView orderDateView;
    public final AppCompatTextView orderNumberView;
    public final AppCompatTextView productNameView;
    public final RecyclerView itemsView;
    public final Toolbar toolbar;

    @Nullable
    public MyWardrobeFragment fragment;

    public MyWardrobeBaseBinding(Object bindingComponent, View root, AppCompatTextView emptyView,
            AppCompatTextView orderDateView, AppCompatTextView orderNumberView,
            AppCompatTextView productNameView, RecyclerView itemsView, Toolbar toolbar) {
        super(root, 4, bindingComponent);
        this.emptyView = emptyView;
        this.orderDateView = orderDateView;
        this.orderNumberView = orderNumberView;
        this.productNameView = productNameView;
        this.itemsView = itemsView;
        this.toolbar = toolbar;
    }
}
