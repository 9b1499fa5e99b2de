/*
 * Connects the invite-friends button to a click action held by the binding. setClickAction stores
 * the action and asks for a rebind. executeBindings then sets a listener on the button that calls
 * the action's onClick, or removes the listener when the action is null. The button is found by id
 * rather than by mapBindings. setVariable returns false for every id.
 */
package databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import clicks.ClickAction;
import se.velrivik.pitch.juarez.R;

/** The invite-friends screen (fragment_invite_friends): its button runs the click action the screen sets. */
public class InviteFriendsBinding extends ViewDataBinding {
    public final Button inviteButton;

    @Nullable private ClickAction clickAction;

    /**
     * Stays -1 only until the constructor's invalidateAll; after that it is 0 or 1.
     */
    private long dirtyFlags = -1L;

    public InviteFriendsBinding(View root, @Nullable DataBindingComponent component) {
        super(root, 0, component);
        this.inviteButton = root.findViewById(R.id.invite_friends_button);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Nullable
    public ClickAction getClickAction() {
        return clickAction;
    }

    public void setClickAction(@Nullable ClickAction clickAction) {
        this.clickAction = clickAction;
        synchronized (this) {
            // Assigns 1 rather than OR-ing, since 1 is the only bit.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears without reading the bits, so every pass sets the listener again.
            dirtyFlags = 0L;
        }
        final ClickAction action = clickAction;
        // The lambda holds the action read on this pass, so a later setClickAction takes effect
        // only after the next rebind.
        inviteButton.setOnClickListener(action == null ? null : v -> action.onClick());
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        // Nothing is observed here, so each call reports the change as unhandled.
        return false;
    }
}
