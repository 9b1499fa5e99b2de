package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProductSelectionBinding extends ViewDataBinding {
    public Integer quantity;
    public Float price;
   public View.OnClickListener clickListener;

    public ProductSelectionBinding(Object bindingComponent, View root) {
        // The 0 means this layout observes no local fields, so nothing is tracked for changes.
        super(bindingComponent, root, 0);
    }

    public abstract void setQuantity(Integer quantity);

    public abstract void setPrice(Float price);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
