/*
 * Binds one player row: it puts a HardcodedPlayer's image, number, name and position into its
 * views, and it shows or hides a divider depending on whether the row is last. Each setter stores
 * a value, sets one dirty bit and requests a rebind. executeBindings later takes and clears the
 * bits under the lock and updates only the views whose inputs changed. Bit 1 is the row index, 2
 * the item count, 4 the player and 8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.team.HardcodedPlayer;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ShimmerImageView;

public final class PlayerItemBinding3 extends ItemBaseBinding2 {
    /**
     * Maps the two id-matched views to slots 6 and 7 of the bindings array, which the constructor
     * passes to the superclass as the frame and the barrier.
     */
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;
    public final ShimmerImageView avatarView;
    public final TextView numberView;
    public final View dividerView;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(io.intercom.android.R.id.avatar, 6);
        viewIdIndexes.put(io.intercom.android.R.id.barrier, 7);
    }

    public PlayerItemBinding3(View view, DataBindingComponent root) {
        // mapBindings fills an 8-slot array from the inflated tree; the other views take slots 0
        // to 5.
        this(root, view, ViewDataBinding.mapBindings(root, view, 8, null, viewIdIndexes));
    }

    private PlayerItemBinding3(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, (FrameLayout) bindings[6], (Barrier) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 8, which still selects
        // both the player group (mask 12) and the position group (mask 11).
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarView = (ShimmerImageView) bindings[1];
        this.avatarView.setTag(null);
        this.numberView = (TextView) bindings[2];
        this.numberView.setTag(null);
        this.dividerView = (View) bindings[5];
        this.dividerView.setTag(null);
        ((TextView) this.thirdView).setTag(null);
        ((TextView) this.fourthView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so no change notification marks anything dirty
        // here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            // 73 stores the row index; unlike 92 and 191 it has no dedicated setter, so its flag
            // and notification are written inline.
            case 73:
                this.dataModel = (Integer) variable;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(73);
                requestRebind();
                break;
            case 92:
                setCount((Integer) variable);
                break;
            case 191:
                setPlayer((HardcodedPlayer) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public final void setCount(Integer count) {
        this.sixthView = count;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    public final void setPlayer(HardcodedPlayer player) {
        this.fifthView = player;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer index = (Integer) this.dataModel;
        Integer count = (Integer) this.sixthView;
        HardcodedPlayer player2 = (HardcodedPlayer) this.fifthView;
        // Mask 11 covers index, count or full invalidation, the inputs the divider depends on.
        long positionFlags = dirtyFlags2 & 11;
        boolean numberGone = true;
        // safeUnbox turns null into 0, so index 4 with count 5 is the last row, while index and
        // count both null compare 0 with -1 and give false.
        boolean isLastItem = positionFlags != 0
                && ViewDataBinding.safeUnbox(index) == ViewDataBinding.safeUnbox(count) - 1;
        long playerFlags = dirtyFlags2 & 12;
        Integer playerNumber = null;
        String imageRes = null;
        String fullName;
        String number;
        String position;
        if (playerFlags != 0) {
            if (player2 != null) {
                position = player2.getPosition();
                imageRes = player2.getImageRes();
                fullName = player2.getFullName();
                playerNumber = player2.getNumber();
            } else {
                position = null;
                imageRes = null;
                fullName = null;
            }
            // The number view stays hidden unless the player has a number, and a null player also
            // leaves it hidden.
            if (playerNumber != null) {
                numberGone = false;
            }
            number = String.valueOf(ViewDataBinding.safeUnbox(playerNumber));
        } else {
            number = null;
            position = null;
            fullName = null;
            // numberGone is read only inside the playerFlags branch below, so this value has no
            // effect.
            numberGone = false;
        }
        if (playerFlags != 0) {
            BindingAdapters.loadShimmerImage(this.avatarView, imageRes);
            BindingAdapters.setGone(this.numberView, numberGone);
            adapters.BindingAdapters.setText(this.numberView, number);
            adapters.BindingAdapters.setText((TextView) this.thirdView, fullName);
            adapters.BindingAdapters.setText((TextView) this.fourthView, position);
        }
        // The divider is updated only when the index, the count or a full invalidation changed,
        // and it receives whether this row is the last one.
        if (positionFlags != 0) {
            BindingAdapters.updateVisibility(this.dividerView, isLastItem, false);
        }
    }
}
