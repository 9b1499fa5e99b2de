package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.actions.ClickAction2;

/**
 * The shop's banner above premium-only products (shop_premium_only_banner): its title, the premium
 * badge and the premium button; the actions run for members (premium) and for fans without premium
 * (subscribe). The current user is observed in slot 0.
 */
public abstract class ShopPremiumOnlyBannerBinding extends ViewDataBinding {

    public final ImageView badgeIcon;
    public final ImageView premiumButton;
    public final TextView bannerTitle;

    @Nullable
    public ClickAction2 premiumListener;
    @Nullable
    public ClickAction2 subscribeListener;

    public ShopPremiumOnlyBannerBinding(Object bindingComponent, View root, ImageView badgeIcon,
            ImageView premiumButton, TextView bannerTitle) {
        super(root, 1, bindingComponent);
        this.badgeIcon = badgeIcon;
        this.premiumButton = premiumButton;
        this.bannerTitle = bannerTitle;
    }

    public abstract void setPremiumListener(@Nullable ClickAction2 premiumListener);

    public abstract void setSubscribeListener(@Nullable ClickAction2 subscribeListener);

    /** The action for fans without premium under the shop binding's name ({@link #setSubscribeListener}). */
    public void setOnUpgradeClick(@Nullable listeners.ClickAction2 listener) {
        setSubscribeListener(listener == null ? null : listener::onClick);
    }

    /** The action for members under the shop binding's name ({@link #setPremiumListener}). */
    public void setOnActionClick(@Nullable listeners.ClickAction2 listener) {
        setPremiumListener(listener == null ? null : listener::onClick);
    }
}
