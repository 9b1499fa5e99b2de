package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The shop's premium banner (include_shop_premium_banner): shown for premium categories, with a
 * button for members and one for everyone else.
 */
public abstract class PremiumBindingBase extends ViewDataBinding {
    public Boolean premium;
    public View.OnClickListener primaryListener;
    public View.OnClickListener secondaryListener;

    public PremiumBindingBase(Object bindingComponent, View root) {
        super(root, 0, bindingComponent);
    }

    public abstract void setPremium(Boolean premium);

    public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

    public abstract void setSecondaryClickListener(View.OnClickListener secondaryClickListener);
}
