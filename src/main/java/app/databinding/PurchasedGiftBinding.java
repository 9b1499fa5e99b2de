/*
 * Binds a purchased gift row. It shows the subscription duration, the purchase date, and an
 * activated or not-activated status with a green or orange icon. It also shows a button that is
 * hidden once the gift is used, and a text holding the recipient's name for used gifts or the
 * branch link otherwise. The details sit in spacerView (id 89, bit 1) and the click handler in
 * cardView (id 172, bit 2); u() sets bit 4 for the initial bind. n() redraws every view on bit 1
 * or 4 but attaches the click listener only on bit 4, and each click passes the current details to
 * the handler.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import app.adapters.TextViewAdapters;
import app.listeners.ClickListener;
import app.res.DrawableLoader;
import app.ui.ItemClickListener;

import java.util.Date;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.billing.Gift;
import se.velrivik.pitch.model.entities.response.giftsubscription.PurchasedGiftDetails;
import se.velrivik.pitch.ui.custom.RoundCornersButton;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PurchasedGiftBinding extends ProfileCardBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ClickListener mClientController4;
    public final TextView mboundView6;
    /**
     * Bits: 1 details, 2 click handler, 4 initial bind. n() adds 8, 32 and 128 for an unused gift,
     * or 16, 64 and 256 for a used one.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.separator, 7);
    }

    public PurchasedGiftBinding(View root, d_2 bindingComponent) {
        // Eight slots are read; slot 7 is the separator registered above, and slot 2 is kept as
        // mboundView6.
        this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private PurchasedGiftBinding(View root, d_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (View) bindings[7], (RoundCornersButton) bindings[4], (ImageView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
        ((TextView) this.secondaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView6 = (TextView) bindings[2];
        this.mboundView6.setTag(null);
        ((RoundCornersButton) this.iconView).setTag(null);
        ((ImageView) this.actionButton).setTag(null);
        ((TextView) this.titleView).setTag(null);
        ((TextView) this.tertiaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.mClientController4 = new ClickListener(this, 1);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        switch (variableId) {
            case 172:
                setClickHandler((ItemClickListener) variable);
                return true;
            case 89:
                this.spacerView = (PurchasedGiftDetails) variable;
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                m(89);
                z();
                return true;
            default:
                return false;
        }
    }

    public final void setClickHandler(ItemClickListener<PurchasedGiftDetails> clickHandler) {
        this.cardView = clickHandler;
        // Bit 2 is in no view mask of n(), because the handler is read only when a click arrives.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        m(172);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg0) {
        PurchasedGiftDetails purchasedGiftDetails = (PurchasedGiftDetails) this.spacerView;
        ItemClickListener clickHandler = (ItemClickListener) this.cardView;
        if (clickHandler != null) {
            clickHandler.onItemClick(purchasedGiftDetails);
        }
    }

    @Override
    public final void n() {
        boolean used;
        boolean textSelectable;
        Drawable drawable;
        int purchasedGiftSubscriptionDurationResId;
        long dirtyFlags;
        String buyerName;
        String subscriptionStatusString;
        Date date;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PurchasedGiftDetails purchasedGift = (PurchasedGiftDetails) this.spacerView;
        // Mask 5 means the details changed or this is the initial bind. Null details count as not
        // used, with no date and a duration resource id of 0.
        if ((5 & dirtyFlags) != 0) {
            Gift.Duration subscriptionDuration;
            if (purchasedGift != null) {
                date = purchasedGift.getInsertedAt();
                used = purchasedGift.isUsed();
                subscriptionDuration = purchasedGift.getDuration();
            } else {
                date = null;
                used = false;
                subscriptionDuration = null;
            }
            if ((5 & dirtyFlags) != 0) {
                // Chooses the text source for the last text view: 256 loads the recipient's name
                // for a used gift, 128 the branch link otherwise.
                if (used) {
                    dirtyFlags |= 16 | 64 | 256;
                } else {
                    dirtyFlags |= 8 | 32 | 128;
                }
            }
            subscriptionStatusString = ((TextView) this.titleView).getResources().getString(used ? R.string.subscription_gift_activated : R.string.subscription_gift_not_activated);
            drawable = DrawableLoader.getDrawable(((ImageView) this.actionButton).getContext(), used ? R.drawable.status_icon_green : R.drawable.status_icon_orange);
            // The branch link shown for unused gifts is selectable; the recipient's name shown for
            // used gifts is not.
            textSelectable = !used;
            purchasedGiftSubscriptionDurationResId = subscriptionDuration != null ? subscriptionDuration.getStringRes() : 0;
        } else {
            subscriptionStatusString = null;
            used = false;
            purchasedGiftSubscriptionDurationResId = 0;
            drawable = null;
            textSelectable = false;
            date = null;
        }
        if ((dirtyFlags & 256) != 0) {
            // For a used gift, a missing recipient leaves the name null.
            PurchasedGiftDetails.Recipient recipient = purchasedGift != null ? purchasedGift.getRecipient() : null;
            if (recipient != null) {
                buyerName = recipient.getFullName();
            } else {
                buyerName = null;
            }
        } else {
            buyerName = null;
        }
        String subscriptionState = (dirtyFlags & 128) != 0 && purchasedGift != null ? purchasedGift.getBranchLink() : null;
        // Example: used = false sets bit 128, so the branch link replaces buyerName. used = true
        // keeps the recipient's full name loaded under bit 256.
        if ((5 & dirtyFlags) != 0) {
            if (!used) {
                buyerName = subscriptionState;
            }
        } else {
            buyerName = null;
        }
        if ((5 & dirtyFlags) != 0) {
            BindingAdapters.setTextRes((TextView) this.secondaryView, purchasedGiftSubscriptionDurationResId);
            // The insertion date is formatted with the pattern MMM dd.
            BindingAdapters.setDate(this.mboundView6, date, null, null, "MMM dd");
            // The button is hidden once the gift is used.
            BindingAdapters.setHidden((RoundCornersButton) this.iconView, used);
            BindingAdapters.setDrawable((ImageView) this.actionButton, drawable);
            TextViewAdapters.setText((TextView) this.titleView, subscriptionStatusString);
            TextViewAdapters.setText((TextView) this.tertiaryView, buyerName);
            if (ViewDataBinding.x >= 11) {
                ((TextView) this.tertiaryView).setTextIsSelectable(textSelectable);
            }
        }
        // The click listener is attached once, during the initial bind.
        if ((4 & dirtyFlags) != 0) {
            ((RoundCornersButton) this.iconView).setOnClickListener(this.mClientController4);
        }
    }
}
