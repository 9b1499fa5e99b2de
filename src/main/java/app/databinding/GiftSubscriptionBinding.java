/*
 * Binds a gift dialog that has a positive and a negative MaterialButton around an included gift
 * card layout. Setters store a Gift, a loading LiveData and two ClickAction2 callbacks, each
 * marking its own dirty bit (gift 4, loading 2, primary 8, secondary 16, full invalidation 32) and
 * requesting a rebind. executeBindings passes the gift into the included GiftBinding, enables the
 * positive button only while loading is not true, and attaches the click listeners. Changes to the
 * loading LiveData come back through x as localFieldId 1 and set bit 2 again. hasPendingBindings,
 * invalidateAll and setLifecycleOwner also forward to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import listeners.ClickAction2;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.billing.Gift;
import se.velrivik.pitch.utils.BindingAdapters;

public final class GiftSubscriptionBinding extends GiftDialogBinding implements ClickListener.ClickHandler {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ClickListener primaryClickListener;
    @NonNull
    public final ClickListener secondaryClickListener;
    /**
     * Holds -1 until the constructor's invalidateAll sets it to 32.
     */
    public long dirtyFlags = -1L;

    static {
        // The constructor casts slot 3 of the seven-entry mapBindings array to GiftBinding. Slots
        // 4 to 6 are the ids put below, and this class keeps no fields for them.
        final String[] includeLayouts = {"gift_card_small"};
        sIncludes.a(0, new int[] {3}, new int[] {R.layout.gift_card_small}, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shelfSubscription_title, 4);
        sViewsWithIds.put(R.id.shelfSubscription_description, 5);
        sViewsWithIds.put(R.id.shelfSubscription_content_bottom, 6);
    }

    public GiftSubscriptionBinding(final View root, final DataBindingComponent component) {
        final Object[] bindings = mapBindings(component, root, 7, sIncludes, sViewsWithIds);
        super(component, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (GiftBinding) bindings[3]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.contentBinding != null) {
            this.contentBinding.t_2 = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Target ids 1 and 2 let the single onClick method tell the positive button from the
        // negative one.
        this.primaryClickListener = new ClickListener(this, 1);
        this.secondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so LiveData it observes follows the dialog's
        // lifecycle.
        this.contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included card has unbound changes.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int id, @Nullable final Object value) {
        boolean dataSet = true;
        if (64 == id) {
            setGift((Gift) value);
        } else if (146 == id) {
            setOnPrimaryClick((ClickAction2) value);
        } else if (67 == id) {
            setLoading((LiveData<Boolean>) value);
        } else if (160 == id) {
            setOnSecondaryClick((ClickAction2) value);
        } else {
            dataSet = false;
        }
        return dataSet;
    }

    @Override
    public final void setGift(@Nullable final Gift gift) {
        this.gift = gift;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }

    @Override
    public final void setLoading(@Nullable final LiveData<Boolean> isLoading) {
        // Registers the LiveData under local id 1, so its changes arrive in x case 1 and from
        // there in onChangeEnabledState.
        this.updateLiveDataRegistration(1, isLoading);
        this.enabledData = isLoading;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void setOnPrimaryClick(@Nullable final ClickAction2 onPrimaryClick) {
        this.primaryAction = onPrimaryClick;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(146);
        requestRebind();
    }

    @Override
    public final void setOnSecondaryClick(@Nullable final ClickAction2 onSecondaryClick) {
        this.secondaryAction = onSecondaryClick;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(160);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        // Also invalidates the included card, so a full rebind of the dialog redraws the gift
        // content.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean updated = false;
        switch (localFieldId) {
            case 0:
                final GiftBinding object_0 = (GiftBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    updated = true;
                }
                return updated;
            case 1:
                // Local id 1 is the loading LiveData registered in setLoading.
                final LiveData object_1 = (LiveData) object;
                return onChangeEnabledState(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeEnabledState(final int fieldId) {
        // Only fieldId 0 sets bit 2, which makes executeBindings recompute the positive button's
        // enabled state.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int target, @Nullable final View view) {
        // Target 1 is the positive button's listener and target 2 the negative button's. A null
        // action makes the click do nothing.
        switch (target) {
            case 1:
                final ClickAction2 action = primaryAction;
                boolean actionNonNull = action != null;
                if (actionNonNull) {
                    action.onClick();
                }
                break;
            case 2:
                final ClickAction2 action1 = secondaryAction;
                boolean actionNonNull1 = action1 != null;
                if (actionNonNull1) {
                    action1.onClick();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long allBits = 0;
        synchronized (this) {
            allBits = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Gift field_0 = gift;
        final LiveData<Boolean> field_1 = enabledData;
        // Mask 36 is gift (4) or full (32) and gates the update of the included card. Mask 34 is
        // loading (2) or full (32); a null LiveData or null value unboxes to false, so the button
        // is enabled. A value of true gives !true = false, which disables the button.
        boolean variable_0 = (allBits & 36L) != 0;
        // enabled while not loading
        boolean booleanObserved = ((allBits & 34L) != 0)
                ? safeUnbox(Boolean.valueOf(!safeUnbox(field_1 != null ? field_1.getValue() : null)))
                : false;
        // Listeners are attached only on the full pass, because they look up the current actions
        // at click time.
        boolean inverse = (allBits & 32L) != 0;
        if (inverse) {
            this.positiveButton.setOnClickListener(this.primaryClickListener);
            this.negativeButton.setOnClickListener(this.secondaryClickListener);
        }
        if ((allBits & 34L) != 0L) {
            BindingAdapters.setEnabledState(this.positiveButton, booleanObserved, false);
        }
        if (variable_0) {
            contentBinding.setGift(field_0);
        }
        contentBinding.o();
    }
}
