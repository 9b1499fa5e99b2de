/*
 * Binds the player profile screen to its fragment. Setting variable 62 marks bit 2.
 * executeBindings then reads the playerData LiveData from the fragment's view model and registers
 * it as observed field 0, so later changes come back through onFieldChange as bit 1. It writes the
 * name, position label, shirt number and its visibility, and the photo into the header views. The
 * back button's listener reads the fragment field when clicked. Every change to the dirty bits
 * holds the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.entities.response.Player;
import se.velrivik.pitch.ui.fragment.PlayerProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of fragment_player_profile: the header shows the fragment's player (its view
 * model's playerData, observed in slot 0): name in the title and header, shirt number when the
 * player shows one, position, photo. The back button leaves the screen. The fragment is its
 * variable (62). Dirty bits: 1 player data, 2 fragment, 4 full rebind.
 */
public final class PlayerProfileBindingImpl extends PlayerProfileBinding {

    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public PlayerProfileBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots are mapped. bindings[0] is the root and the rest go to the superclass in
        // the layout's order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private PlayerProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[3], (AppBarLayout) bindings[1],
                (AppCompatImageView) bindings[5], (AppCompatImageButton) bindings[2], (MaterialButton) bindings[9],
                (ConstraintLayout) bindings[4], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[8], (ConstraintLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags mapBindings used to locate each view.
        this.appBar.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.headerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.teamText.setTag(null);
        this.numberText.setTag(null);
        this.followButton.setTag(null);
        this.contentLayout.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // The fragment is read at click time, so the listener follows later setVariable calls.
        // Nothing happens while no fragment is set or it has no activity.
        this.backButton.setOnClickListener(view -> {
            PlayerProfileFragment profileFragment = fragment;
            if (profileFragment != null && profileFragment.getActivity() != null) {
                profileFragment.getActivity().onBackPressed();
            }
        });
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 == variableId) {
            this.fragment = (PlayerProfileFragment) value;
            synchronized (this) {
                dirtyFlags |= 2;
            }
            notifyPropertyChanged(62);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the playerData registration, so only its changes mark bit 1; anything else
        // returns false.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        // Mask 7 covers all three bits, so any pending change rebinds every view.
        if ((dirty & 7) == 0) {
            return;
        }
        PlayerProfileFragment profileFragment = fragment;
        // Read again on each pass, so a new fragment brings its own LiveData. A null fragment
        // gives null.
        MutableLiveData<Player> playerData = profileFragment != null ? profileFragment.getViewModel().getPlayerData() : null;
        // Moves the slot 0 observer to the current LiveData, or drops it when that is null.
        updateLiveDataRegistration(0, playerData);
        // With no player, every text is set to null, the number is hidden and the photo gets a
        // null URL.
        Player player = playerData != null ? playerData.getValue() : null;
        String fullName = player != null ? player.getFullName() : null;
        TextViewBindingAdapter.setText(this.titleText, fullName);
        TextViewBindingAdapter.setText(this.nameText, fullName);
        TextViewBindingAdapter.setText(this.teamText,
                player != null && player.getPosition() != null ? player.getPosition().getLabel(getRoot().getContext()) : null);
        // The number is written even when hidden; for example, shirt number 9 gives "9", and
        // visibility follows getShowNumber on the next line.
        TextViewBindingAdapter.setText(this.numberText, player != null ? String.valueOf(player.getLineupShirtNumber()) : null);
        BindingAdapters.setVisible(this.numberText, player != null && player.getShowNumber());
        BindingAdapters.loadImageUrl(this.avatarImage, player != null ? player.getPhotoThumbnailUrl() : null, null);
    }
}
