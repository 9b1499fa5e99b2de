package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * The profile's "open the shop" row (include_profile_open_shop): a button that runs the row's
 * action, the row shown while it is enabled. The wardrobe screen sets it by visibility and action.
 */
public abstract class ProfileOpenShopBinding extends ViewDataBinding {

    public final MaterialButton button;

    public handlers.ClickAction2 clickHandler;
    public Boolean enabledFlag;

    public ProfileOpenShopBinding(Object bindingComponent, View root, MaterialButton button) {
        super(root, 0, bindingComponent);
        this.button = button;
    }

    public abstract void setClickHandler(handlers.ClickAction2 clickHandler);

    public abstract void setEnabledFlag(Boolean enabledFlag);

    /** Shows the row (it is shown while enabled). */
    public void setVisible(boolean visible) {
        setEnabledFlag(visible);
    }

    /** The action a tap on the button runs. */
    public void setAction(listeners.ClickAction2 action) {
        setClickHandler(action == null ? null : action::onClick);
    }
}
