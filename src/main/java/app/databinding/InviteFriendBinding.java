package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callbacks.ClickAction;

/**
 * The profile's invite-a-friend card (include_profile_invite_friend): its text and the action its
 * button runs, set by the including profile binding.
 */
public abstract class InviteFriendBinding extends ViewDataBinding {
    @Nullable
    public ClickAction clickAction;

    public InviteFriendBinding(Object bindingComponent, View root, int localFieldCount) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract void setClickAction(@Nullable ClickAction clickAction);

    /** Shows the card's text. */
    public abstract void bindInitialValues();

    /** Shows the card's button as usable once an action is set. */
    public abstract void bindInitialState();
}
