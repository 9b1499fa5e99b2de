/*
 * Fills the invitation card and routes its button to the click action given by the including
 * profile binding. The constructor maps the title and button from slots 1 and 2 and creates one
 * click listener that calls back into onClick. executeBindings attaches that listener on a full
 * rebind and enables the button only while an action is set. bindInitialValues and
 * bindInitialState set the title and the enabled state directly, without waiting for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.callbacks.ClickAction;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;

/**
 * The binding of include_profile_invite_friend: the invitation text and the button that runs the
 * profile's invite action.
 */
public final class IncludeProfileInviteFriendBinding extends InviteFriendBinding implements ClickListener.ClickHandler {

    // long: 1 is the click action, 2 a full rebind.
    public long dirtyFlags = -1L;

    public final TextView titleView;
    public final MaterialButton inviteButton;
    public final ClickListener clickListener;

    public IncludeProfileInviteFriendBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the title at 1 and the button at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IncludeProfileInviteFriendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument is the observed-field count; 0 means nothing here is watched.
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.inviteButton = (MaterialButton) bindings[2];
        this.inviteButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is handed back to onClick, which does not read it.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setClickAction(@Nullable ClickAction clickAction) {
        this.clickAction = clickAction;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public final void bindInitialValues() {
        // The app name string is formatted into the title's placeholder.
        this.titleView.setText(this.titleView.getResources().getString(R.string.profile_invite_friend_title,
                this.titleView.getResources().getString(R.string.app_name)));
    }

    @Override
    public final void bindInitialState() {
        this.inviteButton.setEnabled(this.clickAction != null);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The action is read at click time, so a later setClickAction takes effect without
        // rebinding the listener. With no action set, the click does nothing.
        ClickAction action = this.clickAction;
        if (action != null) {
            action.onClick();
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The listener is attached only on bit 2 (full rebind). For example, setClickAction(null)
        // sets only bit 1: 1 & 2 is 0, so the listener stays, while 1 & 3 is nonzero, so the
        // button is disabled.
        if ((dirtyFlags & 2) != 0) {
            this.inviteButton.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            this.inviteButton.setEnabled(this.clickAction != null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
