/*
 * Binds a profile membership card. On its first binding pass it wires a join button to a click
 * handler, marks an included club logo binding as disabled and fills a text view with a formatted
 * message. The fragment stored by setFragment is read only at click time, when it may open the
 * membership screen. Dirty bits live in mDirtyFlags under the object's lock: setFragment and
 * invalidateAll set them and executeBindings consumes them. The included logo binding follows this
 * one for lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import adapters.TextAdapter;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.ui.activity.MainActivity;
import se.velrivik.pitch.ui.custom.ExtendedScrollView;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

public final class ProfileMembershipBinding extends MembershipBindingBase
        implements ClickListener.ClickHandler {

    // views included in the layout
    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;

    static {
        final String[] includedLayouts = new String[]{"include_profile_card_club_logo"};
        // There are seven binding slots, matching the count passed to mapBindings; slot 1, the
        // ConstraintLayout, holds the included logo layout in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);

        sIncludes.a(1, new int[]{4}, new int[]{R.layout.include_profile_card_club_logo}, includedLayouts);
        sViewsWithIds = new SparseIntArray();

        // Views found by id rather than by tag go into slots 5 and 6 of the mapped array.
        sViewsWithIds.put(R.id.card, 5);
        sViewsWithIds.put(R.id.tv_free_member, 6);
    }

    /**
     * setFragment sets bit 1 and invalidateAll sets bit 2; the constructor's call to invalidateAll
     * replaces the starting -1 with 2.
     */
    public long mDirtyFlags = -1L;

    public final ClickListener clickCallback;

    @NonNull public final ClubLogoBinding clubLogoBinding;

    /**
     * @noinspection ConstantConditions
     */
    public ProfileMembershipBinding(@NonNull View root,
                                    @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ProfileMembershipBinding(DataBindingComponent bindingComponent, View root,
                                     @NonNull Object[] objects) {
        super(bindingComponent, root, (MaterialButton) objects[3],
                (AppCompatTextView) objects[2]);

        // Clears the tags that mapping used to find these views.
        this.joinButton.setTag(null);
        ((ExtendedScrollView) objects[0]).setTag(null);
        ((ConstraintLayout) objects[1]).setTag(null);

        this.clubLogoBinding = (ClubLogoBinding) objects[4];
        setContainedBinding(clubLogoBinding);
        this.membershipText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // listeners
        clickCallback = new ClickListener(this, 1);

        // Sets bit 2 and requests a rebind, so the first executeBindings pass wires the listener
        // and sets the text.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        clubLogoBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object object) {
        // Nothing in this layout is observed, so no field change ever marks anything dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (62 == variableId) {
            setFragment((ProfileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable ProfileFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 drives no view update, because onClick reads the fragment field when the click
            // happens.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(62);
        requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        ProfileFragment fragment = this.fragment;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            // Nothing happens when the fragment is null, the user is already a member or the
            // fragment has no activity.
            if (!CurrentUser.isMember()) {
                MainActivity activity = fragment.getMainActivity();
                if (activity != null) {
                    MainActivity.openMembership(activity, false, false, 7);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so bits set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the invalidateAll bit runs the setup; with flags of 1 from setFragment alone, 1 & 2
        // is 0 and the views stay as they are.
        if ((dirtyFlags & 2) != 0) {
            this.joinButton.setOnClickListener(this.clickCallback);
            this.clubLogoBinding.setIsDisabled(true);

            // The app name string is the format argument of the membership message.
            TextAdapter.setText(this.membershipText, this.membershipText.getResources().getString(R.string.membership_waiting_for_you, this.membershipText.getResources().getString(R.string.app_name)));
            this.membershipText.setText(this.membershipText.getResources().getString(R.string.membership_waiting_for_you, this.membershipText.getResources().getString(R.string.app_name)));
        }
        // batch finished
        this.clubLogoBinding.o();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included logo binding also counts as pending here.
        if (clubLogoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        clubLogoBinding.invalidateAll();
        requestRebind();
    }
}
