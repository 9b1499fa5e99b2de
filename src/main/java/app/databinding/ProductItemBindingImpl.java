/*
 * Binds a product tile: a ProductInfo, an optional LiveData of the customization step and the
 * shared current-user LiveData decide the texts, prices, badges, visibility, action icon and card
 * drawable. Setters and LiveData callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings takes those bits, derives every value it needs, records each branch choice in
 * extra high bits, and then updates only the views whose masks match. Gold membership affects both
 * the price styling and what a tap does; handleClick decides the tap at click time from the same
 * current-user LiveData.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import adapters.BindingAdapters;
import handlers.ClickAction;
import handlers.ItemClickHandler;
import listeners.ClickListener;
import resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.model.entities.response.shop.ProductInfo;
import se.velrivik.pitch.model.entities.shop.CustomizationStep;
import se.velrivik.pitch.utils.BindingUtils;

public final class ProductItemBindingImpl extends ProductItemBinding implements ClickListener.ClickHandler {

    /**
     * Listener 2 is attached to secondaryView and listener 1 to subtitleView on a full pass; both
     * report back to handleClick with that id.
     */
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;

    /**
     * Low bits: 1 customization step, 2 current user, 4 click handler, 8 premium click action, 16
     * product, 32 product click handler, 64 full rebind. It starts with all bits set until the
     * constructor's invalidateAll sets 64. It is read and written under this binding's monitor.
     */
    public long dirtyFlags = -1L;
    public final AppCompatImageView productImage;

    public ProductItemBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven slots and no id-only views: every view this binding uses is reached through a
        // tag.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private ProductItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[3], (MaterialButton) bindings[4], (ImageView) bindings[6], (MaterialButton) bindings[5], (MaterialCardView) bindings[1], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7]);
        this.secondaryView.setTag((Object) null);
        this.primaryView.setTag((Object) null);
        this.container.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.productImage = (AppCompatImageView) bindings[2];
        this.productImage.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.priceView.setTag((Object) null);
        this.countdownView.setTag((Object) null);
        this.badgeView.setTag((Object) null);
        this.footerView.setTag((Object) null);
        // Lets the binding be found from the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        this.primaryClickListener = new ClickListener(this, 2);
        this.secondaryClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is part of every low-bit mask in executeBindings, so a full pass recomputes and
            // applies every value.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        boolean z = false;
        // Slot 0 is the customization-step LiveData registered by setCustomizationStep, and slot 1
        // is the current-user LiveData registered in executeBindings. Only a whole-value change
        // (fieldId 0) marks either one dirty.
        switch (localFieldId) {
            case 0:
                LiveData liveData = (LiveData) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        z = true;
                    }
                }
                return z;
            case 1:
                LiveData liveData2 = (LiveData) observable;
                return onChangeDataFlag(fieldId);
        }
        return false;
    }

    public final boolean onChangeDataFlag(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids: 163 click handler, 126 premium click action, 207 product, 150 product
        // click handler, 74 customization step; any other id returns false. The handler and action
        // bits (4, 8, 32) appear in no executeBindings mask because handleClick reads them when a
        // tap happens.
        if (163 == variableId) {
            this.clickHandler = (ItemClickHandler) variable;
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            notifyPropertyChanged(163);
            requestRebind();
            return true;
        } else if (126 == variableId) {
            setPremiumClickAction((ClickAction) variable);
            return true;
        } else if (207 == variableId) {
            setProduct((ProductInfo) variable);
            return true;
        } else if (150 == variableId) {
            setProductClickHandler((ItemClickHandler) variable);
            return true;
        } else if (74 != variableId) {
            return false;
        } else {
            setCustomizationStep((LiveData) variable);
            return true;
        }
    }

    public final void setCustomizationStep(LiveData<CustomizationStep> customizationStep) {
        // Registering in slot 0 right away means later values of the step mark bit 1 through
        // onFieldChange without another call to this setter.
        updateLiveDataRegistration(0, customizationStep);
        this.customizationStep = customizationStep;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    public final void setPremiumClickAction(ClickAction clickAction) {
        this.premiumClickAction = clickAction;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(126);
        requestRebind();
    }

    public final void setProductClickHandler(ItemClickHandler<ProductInfo> productClickHandler) {
        this.productClickHandler = productClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(150);
        requestRebind();
    }

    /**
     * Bit 16 is in masks 0x50, 0x51 and 0x52, so a new product refreshes the texts, visibility,
     * action icon and price styling.
     */
    public final void setProduct(ProductInfo product) {
        this.product = product;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(207);
        requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Source 1 forwards the tap and product to productClickHandler. Source 2 acts only when a
        // current user value exists. Nothing happens if the LiveData or its value is null, or if a
        // non-gold user taps with no product.
        if (sourceId == 1) {
            ProductInfo productInfo = this.product;
            ItemClickHandler<ProductInfo> itemClickHandler = this.productClickHandler;
            if (itemClickHandler != null) {
                itemClickHandler.onItemClick(view, productInfo);
            }
        } else if (sourceId == 2) {
            ProductInfo productInfo2 = this.product;
            ItemClickHandler<ProductInfo> itemClickHandler2 = this.clickHandler;
            ClickAction clickAction = this.premiumClickAction;
            LiveData currentUserState = CurrentUser.currentUserState;
            if (currentUserState != null) {
                User currentUser = (User) currentUserState.getValue();
                if (currentUser != null) {
                    // Gold members open the product directly; others get the premium action for special premium items.
                    if (currentUser.isGoldMember()) {
                        if (itemClickHandler2 != null) {
                            itemClickHandler2.onItemClick(view, productInfo2);
                        }
                    } else if (productInfo2 != null) {
                        if (!productInfo2.isSpecialPremium()) {
                            if (itemClickHandler2 != null) {
                                itemClickHandler2.onItemClick(view, productInfo2);
                            }
                        } else if (clickAction != null) {
                            clickAction.onClick();
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductInfo product = this.product;
        LiveData<CustomizationStep> liveData = this.customizationStep;
        boolean isNew;
        boolean showPremiumPrice;
        boolean noDiscount;
        String discountText;
        boolean hideOutletPrice;
        boolean notSpecialPremium;
        String premiumPriceText;
        String outletPriceText;
        boolean hidePremiumPrice;
        boolean customizable;
        String smallImageUrl;
        boolean notNew;
        String name;
        String listPriceText;
        boolean showOutletPrice;
        // Bits above 0x40 only record which branch each binding expression took.
        if ((flags & 0x51L) != 0L) {
            long productFlags = flags & 0x50L;
            if (productFlags != 0L) {
                float discountRate;
                boolean specialPremium;
                float salePrice;
                float listPrice;
                if (product != null) {
                    isNew = product.isNew();
                    discountRate = product.getDiscountRate();
                    showOutletPrice = product.getShowOutletPrice();
                    name = product.getName();
                    specialPremium = product.isSpecialPremium();
                    salePrice = product.getSalePrice();
                    smallImageUrl = product.getSmallImageUrl();
                    showPremiumPrice = product.getShowPremiumPrice();
                    listPrice = product.getListPrice();
                } else {
                    isNew = false;
                    showOutletPrice = false;
                    specialPremium = false;
                    showPremiumPrice = false;
                    discountRate = 0.0F;
                    salePrice = 0.0F;
                    listPrice = 0.0F;
                    name = null;
                    smallImageUrl = null;
                }
                notNew = !isNew;
                noDiscount = discountRate <= 0.0F;
                // The discount rate is passed as a Float into the shop_discount format string.
                discountText = this.primaryView.getResources().getString(R.string.shop_discount, Float.valueOf(discountRate));
                hideOutletPrice = !showOutletPrice;
                notSpecialPremium = !specialPremium;
                // The premium and outlet price texts are both formatted from salePrice, and the
                // list price text from listPrice, each through the price string resource.
                premiumPriceText = this.countdownView.getResources().getString(R.string.price, Float.valueOf(salePrice));
                outletPriceText = this.priceView.getResources().getString(R.string.price, Float.valueOf(salePrice));
                hidePremiumPrice = !showPremiumPrice;
                listPriceText = this.badgeView.getResources().getString(R.string.price, Float.valueOf(listPrice));
                if (productFlags != 0L) {
                    flags |= noDiscount ? 4096L : 2048L;
                }
            } else {
                hideOutletPrice = false;
                hidePremiumPrice = false;
                notSpecialPremium = false;
                noDiscount = false;
                isNew = false;
                showOutletPrice = false;
                showPremiumPrice = false;
                notNew = false;
                listPriceText = null;
                premiumPriceText = null;
                discountText = null;
                outletPriceText = null;
                name = null;
                smallImageUrl = null;
            }
            if (product != null) {
                // customizable is read outside the 0x50 branch because the step-only path still
                // needs it to choose the icon.
                customizable = product.isCustomizable();
            } else {
                customizable = false;
            }
            if ((flags & 0x51L) != 0L) {
                flags |= customizable ? 65536L : 32768L;
            }
        } else {
            customizable = false;
            notNew = false;
            hideOutletPrice = false;
            hidePremiumPrice = false;
            notSpecialPremium = false;
            noDiscount = false;
            isNew = false;
            showOutletPrice = false;
            showPremiumPrice = false;
            listPriceText = null;
            premiumPriceText = null;
            name = null;
            discountText = null;
            outletPriceText = null;
            smallImageUrl = null;
        }

        boolean goldMember;
        Drawable goldDrawable;
        // 0x52 is full rebind, product or current user. Membership comes from
        // CurrentUser.currentUserState, registered in slot 1 so that later user changes set bit 2.
        // A missing user counts as not gold.
        if ((flags & 0x52L) != 0L) {
            LiveData currentUserState = CurrentUser.currentUserState;
            updateLiveDataRegistration(1, currentUserState);
            User user;
            if (currentUserState != null) {
                user = (User) currentUserState.getValue();
            } else {
                user = null;
            }
            if (user != null) {
                goldMember = user.isGoldMember();
            } else {
                goldMember = false;
            }
            if ((flags & 0x42L) != 0L) {
                flags |= goldMember ? 1024L : 512L;
            }
            if ((flags & 0x52L) != 0L) {
                if (goldMember) {
                    flags |= 0x4000L;
                } else {
                    flags |= 0x2000L;
                }
            }
            // The card's drawable depends only on membership, so mask 0x42 leaves out the product
            // bit; gold status alone picks between the two drawables.
            if ((flags & 0x42L) != 0L) {
                if (goldMember) {
                    goldDrawable = DrawableUtils.getDrawable(this.container.getContext(), 2131231654);
                } else {
                    goldDrawable = DrawableUtils.getDrawable(this.container.getContext(), 2131231652);
                }
            } else {
                goldDrawable = null;
            }
        } else {
            goldMember = false;
            goldDrawable = null;
        }

        boolean hideDiscount;
        if ((flags & 0x50L) != 0L) {
            // The discount is hidden when there is none or when the product is new. Example: rate
            // 0 hides it, rate 0.2 on a new product hides it, and rate 0.2 on a product that is
            // not new shows it.
            hideDiscount = noDiscount ? true : isNew;
        } else {
            hideDiscount = false;
        }
        // On a user-only pass (flags = 2) the product branch above did not run, so for a gold
        // member showPremiumPrice is read again here from the product.
        if ((flags & 0x4000L) != 0L && product != null) {
            showPremiumPrice = product.getShowPremiumPrice();
        }
        boolean showEdit;
        if ((flags & 0x10000L) != 0L) {
            CustomizationStep step;
            if (liveData != null) {
                step = liveData.getValue();
            } else {
                step = null;
            }
            // A null step, such as one from a null LiveData, counts as not approved, so a
            // customizable product gets the edit icon.
            showEdit = step != CustomizationStep.APPROVED;
        } else {
            showEdit = false;
        }
        long userFlags = flags & 0x52L;
        if (userFlags != 0L) {
            // The premium price only applies to gold members.
            if (!goldMember) {
                showPremiumPrice = false;
            }
            if (userFlags != 0L) {
                if (showPremiumPrice) {
                    flags |= 0x100L;
                } else {
                    flags |= 0x80L;
                }
            }
        } else {
            showPremiumPrice = false;
        }
        long actionFlags = flags & 0x51L;
        Drawable actionDrawable;
        if (actionFlags != 0L) {
            // Example: a customizable product with step null gives showEdit true and ic_edit; a
            // customizable product with APPROVED, or any product that is not customizable, gives
            // ic_chart_add.
            if (!customizable) {
                showEdit = false;
            }
            if (actionFlags != 0L) {
                flags |= showEdit ? 262144L : 131072L;
            }
            Context context;
            int drawableId;
            if (showEdit) {
                context = this.secondaryView.getContext();
                drawableId = R.drawable.ic_edit;
            } else {
                context = this.secondaryView.getContext();
                drawableId = R.drawable.ic_chart_add;
            }
            actionDrawable = DrawableUtils.getDrawable(context, drawableId);
        } else {
            actionDrawable = null;
        }
        // When showPremiumPrice ended false (bit 0x80), the outlet flag is taken from the product
        // again, for the same reason as the premium reread on a user-only pass.
        if ((flags & 0x80L) != 0L && product != null) {
            showOutletPrice = product.getShowOutletPrice();
        }
        long priceFlags = flags & 0x52L;
        boolean regularPrice;
        // An active premium price counts as an outlet price, which strikes the list price through;
        // otherwise the list price is highlighted. Example: a gold member with the premium price
        // shown gets strike-through and no highlight, while a non-gold user with no outlet price
        // gets no strike-through and the highlight.
        if (priceFlags != 0L) {
            if (showPremiumPrice) {
                showOutletPrice = true;
            }
            regularPrice = !showOutletPrice;
        } else {
            regularPrice = false;
            showOutletPrice = false;
        }

        // Listeners are attached only on the full pass and are not reset by later partial passes.
        if ((flags & 0x40L) != 0L) {
            this.secondaryView.setOnClickListener(this.primaryClickListener);
            this.subtitleView.setOnClickListener(this.secondaryClickListener);
        }
        if ((0x51L & flags) != 0L) {
            BindingUtils.setDrawable(this.secondaryView, actionDrawable, null, null);
        }
        if ((0x50L & flags) != 0L) {
            // All product-driven views update together under 0x50, including the image loaded from
            // smallImageUrl into productImage.
            BindingUtils.setGone(this.primaryView, hideDiscount);
            BindingAdapters.setText(this.primaryView, discountText);
            BindingUtils.setGone(this.container, notSpecialPremium);
            BindingUtils.loadImage(this.productImage, smallImageUrl, null, null, null, null, null, null);
            BindingUtils.setGone(this.titleView, notNew);
            BindingUtils.setGone(this.priceView, hideOutletPrice);
            BindingAdapters.setText(this.priceView, outletPriceText);
            BindingUtils.setGone(this.countdownView, hidePremiumPrice);
            BindingAdapters.setText(this.countdownView, premiumPriceText);
            BindingAdapters.setText(this.badgeView, listPriceText);
            BindingAdapters.setText(this.footerView, name);
        }
        if ((flags & 0x42L) != 0L) {
            // Sets the membership drawable on the card container.
            BindingUtils.setDrawable(this.container, goldDrawable, null, null);
        }
        if (priceFlags != 0L) {
            BindingUtils.setStrikeThrough(this.badgeView, showOutletPrice);
            BindingUtils.setHighlighted(this.badgeView, regularPrice);
        }
    }
}
