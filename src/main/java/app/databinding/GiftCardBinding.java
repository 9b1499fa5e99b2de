/*
 * Binds a selectable gift card: the card, a title with the gift description, a price text and an
 * included GiftBinding that shows the same gift. The gift sits in countdownView, the callback in
 * badgeView, the selected-gift LiveData in priceView and the click handler in footerView. Each
 * setter sets one bit of mDirtyFlags, and LiveData changes come back through x(). n() turns the
 * bits into view updates, passes the gift on to the included binding and ends by calling its o().
 * u() and t() also call the include, so a reset or a check for pending work covers both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.TextViewAdapters;
import app.listeners.ClickListener;
import app.subscription.SubscriptionActionListener;
import listeners.ItemClickListener;

import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.billing.Gift;
import se.velrivik.pitch.model.entities.billing.PaymentDetails;
import se.velrivik.pitch.utils.BindingAdapters;

public final class GiftCardBinding extends ItemDetailsBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.f_2 sIncludes = new ViewDataBinding.f_2(6);
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mClientController4;
    /**
     * Bits: 1 sku details value, 2 selected-gift LiveData, 4 included binding, 8 gift, 16
     * callback, 32 click handler, 64 initial bind. n() adds 128 or 256 for the price source and
     * 512 or 1024 for the selection.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes.a(1, new int[]{4}, new int[]{R.layout.gift_card_small}, new String[]{"gift_card_small"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 5);
    }

    public GiftCardBinding(View root, d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GiftCardBinding(View root, d_2 bindingComponent, Object[] bindings) {
        // Slot 4 holds the included gift binding and slot 5 the space view, matching the static
        // block above.
        super(bindingComponent, root, (MaterialCardView) bindings[0], (GiftBinding) bindings[4], (AppCompatTextView) bindings[3], (TextView) bindings[2], (Space) bindings[5]);
        ((MaterialCardView) this.primaryView).setTag(null);
        // When the include exists, its t_2 field is pointed at this binding.
        ViewDataBinding mboundview4 = (GiftBinding) this.container;
        if (mboundview4 != null) {
            mboundview4.t_2 = this;
        }
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((AppCompatTextView) this.secondaryView).setTag(null);
        ((TextView) this.titleView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mClientController4 = new ClickListener(this, 1);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Sets only the initial-bind bit here and calls the include's u() as well.
            this.mDirtyFlags = 64;
        }
        ((GiftBinding) this.container).u();
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this card.
        if (((GiftBinding) this.container).t()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        switch (variableId) {
            // Id 64 stores the gift under bit 8; onClick reads that same field when a click
            // arrives.
            case 64:
                this.countdownView = (Gift) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                m(64);
                z();
                return true;
            case 66:
                setCallback((SubscriptionActionListener) variable);
                return true;
            case 219:
                setGift((LiveData) variable);
                return true;
            case 145:
                setClickHandler((ItemClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void D(LifecycleOwner LifecycleOwner) {
        super.D(LifecycleOwner);
        ((GiftBinding) this.container).D(LifecycleOwner);
    }

    public final void setCallback(SubscriptionActionListener Callback) {
        this.badgeView = Callback;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        m(66);
        z();
    }

    public final void setClickHandler(ItemClickListener<Gift> clickHandler) {
        this.footerView = clickHandler;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        m(145);
        z();
    }

    public final void setGift(LiveData<Gift> Gift2) {
        // Id 1 is the local id that x() treats as the selected-gift case, so value changes come
        // back through onChangeGift and set bit 2.
        F(1, Gift2);
        this.priceView = Gift2;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        m(219);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            // Case 0 is the current gift's sku details LiveData, registered in n(). A change there
            // sets bit 1, which recomputes only the price.
            case 0:
                MutableLiveData skuDetails = (MutableLiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                        changed = true;
                    }
                }
                return changed;
            case 1:
                LiveData gift = (LiveData) object;
                return onChangeGift(fieldId);
            case 2:
                GiftBinding giftBinding = (GiftBinding) object;
                return onChangeGiftDescription(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeGift(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Bit 4 is in none of n()'s masks, so this change alone leads only to the include's o() call
     * at the end of n().
     */
    public final boolean onChangeGiftDescription(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        // The handler and the gift are read for each click; a missing handler drops the click,
        // while a null gift is still passed on.
        Gift gift2 = (Gift) this.countdownView;
        ItemClickListener clickHandler2 = (ItemClickListener) this.footerView;
        if (clickHandler2 != null) {
            clickHandler2.onItemClick(gift2);
        }
    }

    @Override
    public final void n() {
        String description;
        String priceString;
        boolean priceMissing;
        boolean selected;
        long dirtyFlags;
        int giftCardStrokeColor = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Gift gift = (Gift) this.countdownView;
        SubscriptionActionListener callback = (SubscriptionActionListener) this.badgeView;
        LiveData Gift2 = (LiveData) this.priceView;
        // 91 = 64|16|8|2|1: every input bit except the include and the click handler.
        if ((91 & dirtyFlags) != 0) {
            if ((72 & dirtyFlags) != 0) {
                description = gift != null ? gift.getDescription() : null;
            } else {
                description = null;
            }
            // 73 = initial|gift|sku details. For example, sku details holding no PaymentDetails
            // give a null price string, so bit 256 is added and the gift's own price is used
            // further down. A non-null price adds 128 instead and is kept.
            if ((73 & dirtyFlags) != 0) {
                LiveData skuDetails = gift != null ? gift.getSkuDetails() : null;
                // Registers the current gift's sku details under id 0, so the case 0 in x()
                // follows whichever gift is bound now.
                F(0, skuDetails);
                PaymentDetails value = skuDetails != null ? (PaymentDetails) skuDetails.getValue() : null;
                priceString = value != null ? value.getPrice() : null;
                priceMissing = priceString == null;
                if ((73 & dirtyFlags) != 0) {
                    if (priceMissing) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
            } else {
                priceString = null;
                priceMissing = false;
            }
        } else {
            priceString = null;
            priceMissing = false;
            description = null;
        }
        if ((90 & dirtyFlags) != 0) {
            // Selection is reference equality between the LiveData's current gift and this card's
            // gift. A null LiveData or a null value counts as selected only when the gift is null
            // too.
            selected = (Gift2 != null ? (Gift) Gift2.getValue() : null) == gift;
            if ((74 & dirtyFlags) != 0) {
                if (selected) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((74 & dirtyFlags) != 0) {
                // 74 = initial|gift|selection LiveData; the stroke color resource is chosen by the
                // selected flag.
                giftCardStrokeColor = ViewDataBinding.q(selected ? R.color.selected_gift_card_stroke_color : R.color.unselected_gift_card_stroke_color, (MaterialCardView) this.primaryView);
            }
        } else {
            selected = false;
        }
        // The fallback price from the gift is read only when bit 256 has marked the sku price as
        // missing.
        String giftPrice = (dirtyFlags & 256) != 0 && gift != null ? gift.getPrice() : null;
        if ((73 & dirtyFlags) != 0) {
            if (priceMissing) {
                priceString = giftPrice;
            }
        } else {
            priceString = null;
        }
        if ((64 & dirtyFlags) != 0) {
            ((MaterialCardView) this.primaryView).setOnClickListener(this.mClientController4);
        }
        if ((74 & dirtyFlags) != 0) {
            ((MaterialCardView) this.primaryView).setStrokeColor(giftCardStrokeColor);
        }
        if ((90 & dirtyFlags) != 0) {
            // Mask 90 also includes the callback bit, because the adapter receives the callback
            // together with the selection state.
            BindingAdapters.setSelectionState((MaterialCardView) this.primaryView, selected, callback, null);
        }
        if ((72 & dirtyFlags) != 0) {
            ((GiftBinding) this.container).setGift(gift);
            TextViewAdapters.setText((TextView) this.titleView, description);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewAdapters.setText((AppCompatTextView) this.secondaryView, priceString);
        }
        ((GiftBinding) this.container).o();
    }
}
