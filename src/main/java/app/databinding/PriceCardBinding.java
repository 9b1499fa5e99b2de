/*
 * Binds a price card. A quantity Integer, a Float price and a View.OnClickListener arrive through
 * E or their setters, and each marks its own bit (0x1, 0x2, 0x4); u marks 0x8. n takes and clears
 * the bits, then updates only the views whose inputs changed: the quantity text and visibility,
 * the price text formatted through R.string.price, and the card's click listener. Taps on the card
 * reach onClick through clickListener10, which forwards them to whatever listener is stored at
 * that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapters.TextAdapters;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PriceCardBinding extends ProductSelectionBinding implements ClickListener.ClickHandler {
    /**
     * Maps R.id.icon_cart to slot 3 of the views array. The static block fills it once, before any
     * instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags = -1L;
    public final CardView card;
    public final AppCompatTextView priceView;
    public final AppCompatTextView quantityView;
    public final ClickListener clickListener10;

    static {
        PriceCardBinding.sViewsWithIds.put(R.id.icon_cart, 3);
    }

    public PriceCardBinding(final View view, final DataBindingComponent dataBindingComponent) {
        super(dataBindingComponent, view);
        // Requests four slots: 0 to 2 are the card, price and quantity views, and 3 is the cart
        // icon registered in sViewsWithIds.
        final Object[] views = ViewDataBinding.w(dataBindingComponent, view, 4, null, PriceCardBinding.sViewsWithIds);
        final AppCompatImageView cartIcon = (AppCompatImageView)views[3];
        this.card = (CardView)views[0];
        this.card.setTag(null);
        this.priceView = (AppCompatTextView)views[1];
        this.priceView.setTag(null);
        this.quantityView = (AppCompatTextView)views[2];
        this.quantityView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created before u so the listener exists when n attaches it under the 0x8 bit. onClick
        // ignores the source id 1.
        this.clickListener10 = new ClickListener(this, 1);
        this.u();
    }

    @Override
    public final boolean E(final int variableId, final Object value) {
        // Each recognised id goes to its setter. Other ids return false and change nothing, and a
        // value of the wrong type fails at the cast.
        boolean handled;
        if (94 == variableId) {
            this.setQuantity((Integer)value);
            handled = true;
        }
        else if (131 == variableId) {
            this.setClickListener((View.OnClickListener)value);
            handled = true;
        }
        else if (255 == variableId) {
            this.setPrice((Float)value);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setQuantity(final Integer quantity) {
        this.quantity = quantity;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.m(94);
        this.z();
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // No mask in n tests bit 0x2, so a new listener updates no view; onClick reads this
            // field when the tap happens.
            this.dirtyFlags |= 0x2L;
        }
        this.m(131);
        this.z();
    }

    @Override
    public final void setPrice(final Float price) {
        this.price = price;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.m(255);
        this.z();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final View.OnClickListener clickListener = this.clickListener;
        // A tap with no listener stored is ignored.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
    }

    @Override
    public final void n() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final Integer quantity = this.quantity;
        final Float price = this.price;
        // 0x9 joins the quantity bit with the u bit, so the quantity view refreshes after
        // setQuantity or u.
        final long quantityFlags = dirtyFlags & 0x9L;
        String priceText = null;
        String quantityText;
        boolean empty;
        if (quantityFlags != 0L) {
            final int count = ViewDataBinding.A(quantity);
            // For example, quantity 3 gives quantityText "3", while a null quantity leaves
            // quantityText null.
            if (quantity != null) {
                quantityText = quantity.toString();
            }
            else {
                quantityText = null;
            }
            if (count <= 0) {
                empty = true;
            }
            else {
                empty = false;
            }
        }
        else {
            quantityText = null;
            empty = false;
        }
        // 0xC joins the price bit with the u bit. After setPrice alone, dirtyFlags is 0x4:
        // priceFlags is 0x4, quantityFlags is 0 and the 0x8 test fails, so only priceView changes.
        final long priceFlags = dirtyFlags & 0xCL;
        if (priceFlags != 0L) {
            // The Float, null included, is the single format argument of R.string.price.
            priceText = this.priceView.getResources().getString(R.string.price, new Object[] { price });
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Only the u bit reattaches the listener.
            this.card.setOnClickListener(this.clickListener10);
        }
        if (priceFlags != 0L) {
            TextAdapters.setText(this.priceView, priceText);
        }
        if (quantityFlags != 0L) {
            // quantityView is visible only when empty, as computed above, is false.
            BindingAdapters.setVisible(this.quantityView, !empty);
            TextAdapters.setText(this.quantityView, quantityText);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0L) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // This assignment replaces pending bits with 0x8. Every mask in n includes 0x8, so the
            // next n refreshes all three views.
            this.dirtyFlags = 8L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
