/*
 * Wires the notification prompt layout's views into its base binding and tracks a dirty flag, but
 * binds no data. No variable is stored, and executeBindings only clears the flag. The public
 * constructor has mapBindings fill nine slots: the root at index 0 and the eight ids in
 * sViewsWithIds at indices 1 to 8. The private constructor then casts those slots into the base
 * class fields, tags the root with this binding and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.RoundCornersButton;

public final class NotificationPromptBinding extends NotificationPromptBindingBase {

    /**
     * Maps each layout id to its slot in the bindings array. The private constructor's casts
     * depend on these slots, so a changed index or view type fails with a ClassCastException
     * there.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.btnClose, 1);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.txtTitle, 2);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.txtMessage, 3);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.txtNotificationInfo, 4);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.btnTurnOnNotifications, 5);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.loadingSpinner, 6);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.grpNotification, 7);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.btnGoToStories, 8);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * first runs.
     */
    public long mDirtyFlags = -1L;

    public NotificationPromptBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NotificationPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (RoundCornersButton) bindings[8],
                (RoundCornersButton) bindings[5], (Group) bindings[7], (ProgressBar) bindings[6],
                (TextView) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the databinding library find the binding again
        // from the view.
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
