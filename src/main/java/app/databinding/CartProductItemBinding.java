/*
 * Binds one cart product row. The item's name, image, size, quantity, first price and sale price
 * go into views held by the superclass fields, and the current user's gold membership decides
 * whether the first price is struck through or highlighted. Setters store the item and two item
 * listeners and set bits in mDirtyFlags. executeBindings takes and clears those bits under the
 * lock and rebinds only the view groups whose masks match. The current-user live data is
 * registered during binding, so its changes return through onFieldChange as bit 0x1. Clicks on two
 * views reach onClick through ClickListener ids 2 and 1, and onClick passes the current item to
 * the stored listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.model.entities.response.shop.CartProduct;
import se.velrivik.pitch.model.entities.response.shop.ProductSize;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CartProductItemBinding extends MatchItemBinding implements ClickListener.ClickHandler {

    /**
     * Gives the size container slot 10 of the 11-slot bindings array; that slot is passed to the
     * superclass as its last view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.size_container, 10);
    }

    /**
     * Bit meanings: 0x1 current user, 0x2 item, 0x4 remove listener, 0x8 select listener, 0x10
     * full rebind. executeBindings adds 0x20 to 0x400 only to its local copy, to record which
     * branches it took. The field starts at -1 (every bit) until the constructor's invalidateAll
     * replaces it with 0x10.
     */
    public long mDirtyFlags = -1;

    public final TextView sizeText;

    public final TextView quantityText;

    /**
     * Click source 2 reaches the select listener in onClick, and source 1 (removeHandler) reaches
     * the remove listener.
     */
    public final ClickListener selectHandler;

    public final ClickListener removeHandler;

    public CartProductItemBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private CartProductItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (MaterialCardView) bindings[0],
                (AppCompatTextView) bindings[6],
                (ImageView) bindings[2],
                (AppCompatTextView) bindings[5],
                (TextView) bindings[3],
                (LinearLayout) bindings[8],
                (AppCompatTextView) bindings[4],
                (ImageView) bindings[1],
                (LinearLayout) bindings[10]
        );
        ((View) this.cardView).setTag(null);
        this.awayBadge.setTag(null);
        this.homeBadge.setTag(null);
        this.sizeText = ((TextView) bindings[7]);
        this.sizeText.setTag(null);
        this.quantityText = ((TextView) bindings[9]);
        this.quantityText.setTag(null);
        ((View) this.statusText).setTag(null);
        this.homeName.setTag(null);
        this.awayName.setTag(null);
        ((View) this.timeText).setTag(null);
        ((View) this.homeScore).setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the root can be mapped
        // back to its binding.
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // These ids must match the cases in onClick: 2 selects and 1 removes.
        this.selectHandler = new ClickListener(this, 2);
        this.removeHandler = new ClickListener(this, 1);
        // Schedules the first full bind; the views show nothing bound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 lies in every mask executeBindings tests (0x12, 0x13
            // and 0x10), so this one bit rebinds every view group and rewires the click listeners.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, whether set by a setter, a live-data change or invalidateAll, is
            // still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken. A value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case 89:
                // The item is kept in the inherited scoreText field, and bit 0x2 rebinds every
                // item-derived view.
                this.scoreText = (CartProduct) variable;
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(89);
                super.requestRebind();
                return true;
            case 212:
                setOnRemoveListener((ItemClickListener) variable);
                return true;
            case 210:
                setOnSelectListener((ItemClickListener) variable);
                return true;
            default:
                return false;
        }
    }

    public void setOnSelectListener(ItemClickListener<CartProduct> OnSelectListener) {
        // Only the field and bit 0x8 change. No mask in executeBindings covers 0x8 alone, so no
        // view is rebound; onClick reads the listener when the click happens.
        this.dateText = OnSelectListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(210);
        super.requestRebind();
    }

    public void setOnRemoveListener(ItemClickListener<CartProduct> OnRemoveListener) {
        // Kept in teamLogo with bit 0x4; like the select listener, it is read only at click time.
        this.teamLogo = OnRemoveListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // local field 0 is the current user's live data
                LiveData CurrentUserStateLiveOrNull = (LiveData) object;
                // Field id 0 means the live data's value itself changed. Returning true makes the
                // base class request a rebind, and bit 0x1 makes executeBindings reread the user.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                // The item and listener are read at click time, so the latest setVariable values
                // apply. A null listener drops the click, and a null item is passed on unchanged.
                final CartProduct item = (CartProduct) this.scoreText;
                final ItemClickListener<CartProduct> dateText = (ItemClickListener<CartProduct>) this.dateText;
                final boolean Object = dateText != null;
                if (Object) {
                    dateText.onItemClick(item);
                }
                break;
            }
            case 1: {
                final CartProduct item = (CartProduct) this.scoreText;
                final ItemClickListener<CartProduct> teamLogo = (ItemClickListener<CartProduct>) this.teamLogo;
                final boolean Object = teamLogo != null;
                if (Object) {
                    teamLogo.onItemClick(item);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits in one locked step means a setter running during
            // binding sets fresh bits and gets its own rebind; its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the item is null: quantity and prices are 0, there is no name
        // or image, and size is null. The row then shows 0 pieces and the one-size text.
        User CurrentUserStateLiveData = null;
        int quantity = 0;
        float firstPrice = 0f;
        java.lang.String quantityTextJavaLangStringPiecesQuantityGetResourcesGetQuantityStringRPluralsPiecesQuantityInteger1 = null;
        java.lang.String timeTextJavaLangStringPriceTimeTextGetResourcesGetStringRStringPriceItemGetFirstPrice = null;
        boolean ConstantBitwiseNotOutlet = false;
        boolean ConstantBitwiseNotShowPremium = false;
        boolean showPremium = false;
        boolean outlet = false;
        float salePrice = 0f;
        java.lang.String statusTextJavaLangStringPriceStatusTextGetResourcesGetStringRStringPriceItemGetSalePrice = null;
        java.lang.String awayBadgeJavaLangStringPriceAwayBadgeGetResourcesGetStringRStringPriceItemGetSalePrice = null;
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        CartProduct Item = (CartProduct) this.scoreText;
        ProductSize size = null;
        boolean boolean2 = false;
        boolean notEmptyInteger = false;
        // Starts true, so when the premium price is shown the outlet check is skipped and the
        // first price stays struck through.
        boolean discounted = true;
        boolean showDiscount = false;
        boolean hideDiscount = false;
        java.lang.String sizeImplJavaLangStringNameContextResourceIdGetStringRStringPriceRemaining = null;
        java.lang.String sizeRemainingInteger2401Integer = null;
        if ((dirtyFlags & 0x12L) != 0) {
            if (Item != null) {
                // read item.quantity
                quantity = Item.getQuantity();
                // read item.firstPrice
                firstPrice = Item.getFirstPrice();
                // read item.outlet
                outlet = Item.isOutlet();
                // read item.showPremiumPrice
                showPremium = Item.getShowPremiumPrice();
                // read item.salePrice
                salePrice = Item.getSalePrice();
                // read item.smallImageUrl
                imageUrl = Item.getSmallImageUrl();
                // read item.name
                name = Item.getName();
                // read item.size
                size = Item.getSize();
            }

            quantityText.getResources().getQuantityString(R.plurals.pieces, quantity, quantity);
            quantityTextJavaLangStringPiecesQuantityGetResourcesGetQuantityStringRPluralsPiecesQuantityInteger1 = quantityText.getResources().getQuantityString(R.plurals.pieces, quantity, quantity);
            timeTextJavaLangStringPriceTimeTextGetResourcesGetStringRStringPriceItemGetFirstPrice = ((View) timeText).getResources().getString(R.string.price, (float) (firstPrice));
            // Negated for setGone. awayBadge is hidden unless the item is outlet, and statusText
            // is hidden unless the item's own showPremiumPrice flag is set; gold membership does
            // not enter this step.
            ConstantBitwiseNotOutlet = !outlet;
            ConstantBitwiseNotShowPremium = !(showPremium);
            statusTextJavaLangStringPriceStatusTextGetResourcesGetStringRStringPriceItemGetSalePrice = ((View) statusText).getResources().getString(R.string.price, (float) (salePrice));
            awayBadgeJavaLangStringPriceAwayBadgeGetResourcesGetStringRStringPriceItemGetSalePrice = awayBadge.getResources().getString(R.string.price, (float) (salePrice));
            // read item.size != null
            boolean2 = (size) != (null);
            // Records the size branch as 0x40 (size present) or 0x20 (size absent) for the later
            // steps.
            if ((dirtyFlags & 0x12L) != 0) {
                if (boolean2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x13 adds the user bit to 0x12. A live-data change alone reruns this step and the later
        // discount steps, but not the item strings.
        if ((dirtyFlags & 0x13L) != 0) {
            LiveData CurrentUserState = CurrentUser.currentUserState;
            // Registers the live data as local field 0 on each pass, so its next value arrives in
            // onFieldChange and sets 0x1.
            updateLiveDataRegistration(0, CurrentUserState);
            if (CurrentUserState != null) {
                CurrentUserStateLiveData = (User) CurrentUserState.getValue();
            }
            // A null live data or a null user leaves notEmptyInteger false, which counts as not a
            // gold member.
            if (CurrentUserStateLiveData != null) {
                // read currentUser.isGoldMember()
                notEmptyInteger = CurrentUserStateLiveData.isGoldMember();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                if (notEmptyInteger) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // When only the user changed, the 0x12 block was skipped, so the item's premium flag is
        // read here for gold members.
        if ((dirtyFlags & 0x100L) != 0 && Item != null) {
            // read item.showPremiumPrice
            showPremium = Item.getShowPremiumPrice();
        }
        if ((dirtyFlags & 0x40L) != 0 && size != null) {
            // read item.size.value
            sizeRemainingInteger2401Integer = size.getValue();
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: with a size present, the text is size.getValue(); with size null, it is the
            // one-size string resource.
            sizeImplJavaLangStringNameContextResourceIdGetStringRStringPriceRemaining =
                    boolean2 ? sizeRemainingInteger2401Integer : sizeText.getResources().getString(R.string.shop_product_one_size);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // the premium price only counts for gold members
            if (!notEmptyInteger) {
                showPremium = false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                // Records the final premium decision as 0x400 or 0x200; 0x200 triggers the outlet
                // reread below.
                if (showPremium) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        } else {
            showPremium = false;
        }
        // As with the premium flag, outlet must be reread when only the user changed, because the
        // item block did not run.
        if ((dirtyFlags & 0x200L) != 0 && Item != null) {
            // read item.outlet
            outlet = Item.isOutlet();
        }
        // Example: a gold member with the premium price shown keeps discounted true, so the first
        // price is struck through. Otherwise discounted equals outlet, so a non-outlet item gets
        // its first price highlighted and not struck through.
        if ((dirtyFlags & 0x13L) != 0) {
            // showPremium ? true : item.outlet
            if (!showPremium) {
                discounted = outlet;
            }
            hideDiscount = !discounted;
            showDiscount = discounted;
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Item-derived views are written only under 0x12, so a user-only change leaves the
            // texts and the image as they were.
            BindingAdapters.setGone(this.awayBadge, ConstantBitwiseNotOutlet);
            TextViewBindingAdapter.setText((TextView) this.awayBadge, awayBadgeJavaLangStringPriceAwayBadgeGetResourcesGetStringRStringPriceItemGetSalePrice);
            BindingAdapters.loadImage((ImageView) this.homeBadge, imageUrl, null, null, null, null, null, null);
            TextViewBindingAdapter.setText(this.sizeText, sizeImplJavaLangStringNameContextResourceIdGetStringRStringPriceRemaining);
            TextViewBindingAdapter.setText(this.quantityText, quantityTextJavaLangStringPiecesQuantityGetResourcesGetQuantityStringRPluralsPiecesQuantityInteger1);
            BindingAdapters.setGone((View) this.statusText, ConstantBitwiseNotShowPremium);
            TextViewBindingAdapter.setText((TextView) this.statusText, statusTextJavaLangStringPriceStatusTextGetResourcesGetStringRStringPriceItemGetSalePrice);
            TextViewBindingAdapter.setText((TextView) this.homeName, name);
            TextViewBindingAdapter.setText((TextView) this.timeText, timeTextJavaLangStringPriceTimeTextGetResourcesGetStringRStringPriceItemGetFirstPrice);
        }
        // Click listeners are attached only on a full rebind. Item or listener changes need no
        // rewiring, because onClick reads the fields at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.awayName.setOnClickListener(selectHandler);
            ((View) this.homeScore).setOnClickListener(removeHandler);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Strike-through and highlight are opposite states of the first price in timeText, set
            // together whenever the user, the item or a full rebind is pending.
            BindingAdapters.setStrikeThrough((TextView) this.timeText, showDiscount);
            BindingAdapters.setHighlighted((View) this.timeText, hideDiscount);
        }
    }
}
