package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The shop's premium banner (include_shop_premium_banner): shown while premium is set, with the
 * button for members with premium access (primary) or the one for fans without it (secondary).
 */
public abstract class PremiumBindingBase extends ViewDataBinding {

    @Nullable
    public Boolean premium;
    @Nullable
    public View.OnClickListener primaryListener;
    @Nullable
    public View.OnClickListener secondaryListener;

    public PremiumBindingBase(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    public abstract void setPremium(@Nullable Boolean premium);

    public abstract void setPrimaryClickListener(@Nullable View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener secondaryClickListener);

    /** The banner's shown flag under the name the shop binding gives it: the same slot as {@link #setPremium}. */
    public void setIsLoading(@Nullable Boolean isLoading) {
        setPremium(isLoading);
    }

    /** The primary button's listener under the shop binding's name ({@link #setPrimaryClickListener}). */
    public void setOnUpgradeClick(@Nullable View.OnClickListener listener) {
        setPrimaryClickListener(listener);
    }

    /** The secondary button's listener under the shop binding's name ({@link #setSecondaryClickListener}). */
    public void setOnCollapseClick(@Nullable View.OnClickListener listener) {
        setSecondaryClickListener(listener);
    }
}
