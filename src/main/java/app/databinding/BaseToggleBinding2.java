package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;

/**
 * The shop's premium-only placeholder: the toggle that dismisses the lock, the avatar, title, lock
 * icon and notifications text, and the call-to-action button; the user's state is its one
 * observed field.
 */
public abstract class BaseToggleBinding2 extends ViewDataBinding {
    public final MaterialButton toggleButton;
    public final View lockPlacement;
    public final ImageView avatarImage;
    public final TextView titleText;
    public final ImageView lockIcon;
    public final TextView notificationsText;
    public final MaterialButton ctaButton;

    public Boolean notificationsEnabled;
    public ClickAction2 lockClickHandler;
    public ClickAction2 lockDismissHandler;

    public BaseToggleBinding2(Object bindingComponent, View root, MaterialButton toggleButton, View lockPlacement,
            ImageView avatarImage, TextView titleText, ImageView lockIcon, TextView notificationsText,
            MaterialButton ctaButton) {
        super(root, 1, bindingComponent);
        this.toggleButton = toggleButton;
        this.lockPlacement = lockPlacement;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.lockIcon = lockIcon;
        this.notificationsText = notificationsText;
        this.ctaButton = ctaButton;
    }

    public abstract void setNotificationsEnabled(Boolean notificationsEnabled);

    public abstract void setLockClickHandler(ClickAction2 handler);

    public abstract void setLockDismissHandler(ClickAction2 handler);

    /** The upgrade (call-to-action) button's handler under the shop binding's name ({@link #setLockClickHandler}). */
    public void setOnUpgradeClick(ClickAction2 handler) {
        setLockClickHandler(handler);
    }

    /** The notify (toggle) button's handler under the shop binding's name ({@link #setLockDismissHandler}). */
    public void setOnNotifyClick(ClickAction2 handler) {
        setLockDismissHandler(handler);
    }

    /** Whether the notify offer shows, under the shop binding's name ({@link #setNotificationsEnabled}). */
    public void setNotifyVisible(Boolean notifyVisible) {
        setNotificationsEnabled(notifyVisible);
    }
}
