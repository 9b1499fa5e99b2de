/*
 * Wraps the onboarding video player and the included onboarding_profile_card binding. The page
 * binds no view of its own: setVariable only stores the fragment, executeBindings clears the flags
 * and runs the card's pending bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to the card so the two stay in step.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.exoplayer2.ui.PlayerView;

import se.velrivik.pitch.juarez.R;

/**
 * The binding of fragment_onboarding_v2_card_video_rendering: the video player and the included
 * membership card (onboarding_profile_card), hidden until the screen shows it.
 */
public final class OnboardingCardVideoBinding extends CardVideoRenderingBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the FrameLayout root at 0, the player at 1 and the card at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.a(0, new int[]{2}, new int[]{R.layout.onboarding_profile_card}, new String[]{"onboarding_profile_card"});
        sViewsWithIds = new SparseIntArray();
        // Maps the player's view id to slot 1, so mapBindings finds it by id.
        sViewsWithIds.put(R.id.card_video_player, 1);
    }

    // long: 1 the fragment, 2 a full rebind.
    public long dirtyFlags = -1L;

    public OnboardingCardVideoBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private OnboardingCardVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (PlayerView) bindings[1], (ViewDataBinding) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // Makes this binding the card's container, so the card's rebind requests go through this
        // one.
        setContainedBinding(this.cardStack);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the card the same lifecycle owner as the page.
        this.cardStack.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (62 != variableId) {
            return false;
        }
        // Kept as a plain Object; nothing in this binding reads it.
        this.fragment = value;
        synchronized(this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.cardStack);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this page's flag or the card has work.
        return this.cardStack.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The card is invalidated too, so a full rebind of the page also redraws the card.
        this.cardStack.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
