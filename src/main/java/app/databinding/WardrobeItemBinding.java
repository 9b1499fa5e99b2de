/*
 * Binds a WardrobeItem to a card with an image, a floating action button and a date text. The item
 * arrives under id 89 into quaternaryView0 (bit 0x1) and an ItemClickListener arrives under id 152
 * through setData (bit 0x2); u marks 0x4. When the item bit or the u bit is set, n sets the
 * button's visibility and the date text's enabled state from whether the item is a promotion item,
 * loads the small image and formats the order date. Taps on the card pass the current item to the
 * stored listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.common.ItemClickListener;
import app.listeners.ClickListener;
import app.resources.DrawableUtils;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Date;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.shop.WardrobeItem;
import se.velrivik.pitch.utils.BindingAdapters;

public final class WardrobeItemBinding extends IncludedItemBinding implements ClickListener.ClickHandler {
    public long dirtyFlags = -1L;
    public final AppCompatImageView image;
    public final ClickListener clickListener;

    public WardrobeItemBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // Five slots: 0 is the root RelativeLayout, 1 the card, 2 the image, 3 the button and 4
        // the date text. Slots 3, 4 and 1 go to the superclass as primaryView, secondaryView and
        // tertiaryView.
        final Object[] views = ViewDataBinding.w(dataBindingComponent, view, 5, null, null);
        super(dataBindingComponent, view, (FloatingActionButton)views[3], (MaterialCardView)views[1], (AppCompatTextView)views[4]);
        ((FloatingActionButton)this.primaryView).setTag(null);
        ((RelativeLayout)views[0]).setTag(null);
        this.image = (AppCompatImageView)views[2];
        this.image.setTag(null);
        ((MaterialCardView)this.tertiaryView).setTag(null);
        ((AppCompatTextView)this.secondaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Assigned before u so it exists when n attaches it to the card under the 0x4 bit. onClick
        // ignores the source id 1.
        this.clickListener = new ClickListener(this, 1);
        this.u();
    }

    @Override
    public final boolean E(final int variableId, final Object value) {
        boolean handled = true;
        // Id 89 stores the item inline and id 152 goes through setData; any other id returns
        // false.
        if (89 == variableId) {
            this.quaternaryView0 = (WardrobeItem)value;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.m(89);
            this.z();
        }
        else if (152 == variableId) {
            this.setData((ItemClickListener<WardrobeItem>)value);
        }
        else {
            handled = false;
        }
        return handled;
    }

    public final void setData(final ItemClickListener<WardrobeItem> data) {
        this.data = data;
        synchronized (this) {
            // No mask in n contains bit 0x2, so a new listener changes no view; onClick reads data
            // when the tap happens.
            this.dirtyFlags |= 0x2L;
        }
        this.m(152);
        this.z();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final WardrobeItem item = (WardrobeItem)this.quaternaryView0;
        final ItemClickListener<WardrobeItem> listener = (ItemClickListener<WardrobeItem>)this.data;
        // With no listener the tap is dropped. Otherwise the listener gets the item current at tap
        // time, which may be null.
        if (listener != null) {
            listener.onItemClick(item);
        }
    }

    @Override
    public final void n() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0x0L;
        }
        final WardrobeItem item = (WardrobeItem)this.quaternaryView0;
        // 0x5 joins the item bit with the u bit.
        final long itemFlags = dirtyFlags & 0x5L;
        boolean notPromotionItem;
        String smallImageUrl;
        Date orderDate;
        if (itemFlags != 0L) {
            boolean promotionItem;
            if (item != null) {
                smallImageUrl = item.getSmallImageUrl();
                orderDate = item.getOrderDate();
                promotionItem = item.isPromotionItem();
            }
            else {
                // A null item gives promotionItem false, so notPromotionItem is true: setVisible
                // and setEnabled receive true, and the URL and date passed on are null.
                promotionItem = false;
                smallImageUrl = null;
                orderDate = null;
            }
            notPromotionItem = !promotionItem;
        }
        else {
            notPromotionItem = false;
            smallImageUrl = null;
            orderDate = null;
        }
        if (itemFlags != 0L) {
            BindingAdapters.setVisible((FloatingActionButton)this.primaryView, notPromotionItem);
            final AppCompatImageView image = this.image;
            // A drawable from a fixed resource id is passed with the URL as the third argument of
            // loadImage; the remaining options are null.
            final Drawable drawable = DrawableUtils.getDrawable(image.getContext(), 2131231743);
            BindingAdapters.loadImage(image, smallImageUrl, drawable, null, null, null, null, null);
            // The order date is formatted with the pattern "MMMM dd, yyyy", and a null date is
            // passed on unchanged.
            BindingAdapters.setDate((AppCompatTextView)this.secondaryView, orderDate, null, null, "MMMM dd, yyyy");
            BindingAdapters.setEnabled((AppCompatTextView)this.secondaryView, notPromotionItem, false);
        }
        // Only the u bit reattaches the card listener.
        if ((dirtyFlags & 0x4L) != 0L) {
            ((MaterialCardView)this.tertiaryView).setOnClickListener(this.clickListener);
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
            // Replaces pending bits with 0x4. Both masks in n include 0x4, so the next n refreshes
            // the item views and the card listener.
            this.dirtyFlags = 4L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        // Always false, so no change notice marks a bit.
        return false;
    }
}
