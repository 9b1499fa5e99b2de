package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {
    /**
     * Typed as Object, so readers must cast it to FrameLayout.
     */
    public Object rootLayout;

    /** The reaction variable of the layouts that bind one (ReactionTextBinding). */
    public Object reaction;

    /** The item variable of the layouts that bind one (TicketsBinding, ClickableButtonBinding). */
    public Object item;
    /** The benefit variable of the premium pager's page (SubscriptionPagerItemBinding). */
    public Object subscriptionPagerItem;
    /** The fragment variable of SearchSheetBinding (a CountryPickerDialogFragment). */
    public Object mFrag;
    /** The sheet variable of ShopSheetBinding (a CountryPickerSheet). */
    public Object mRootLayout;

    public RootBinding(Object bindingComponent, View root, FrameLayout rootLayout) {
        super(root, 0, bindingComponent);
        this.rootLayout = rootLayout;
    }

    /**
     * rootLayout stays null with this constructor. Only the other constructor fills it.
     */
    public RootBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }
}
