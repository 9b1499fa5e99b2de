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

    /** The cart's product count under the name the shop binding gives it: the same slot as {@link #setQuantity}. */
    public void setCartSize(int cartSize) {
        setQuantity(cartSize);
    }

    /** The cart's net total under the shop binding's name: the same slot as {@link #setPrice}. */
    public void setNetTotal(float netTotal) {
        setPrice(netTotal);
    }

    /** The card's click listener under the shop binding's name ({@link #setClickListener}). */
    public void setOnCartClick(View.OnClickListener listener) {
        setClickListener(listener);
    }
}
