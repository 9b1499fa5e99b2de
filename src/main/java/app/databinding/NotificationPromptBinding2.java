/*
 * Concrete binding for the notification prompt layout. viewIdMap places nine view slots, and the
 * base class receives the close image, the two RoundCornersButtons, the notification group and the
 * info text. n() only clears the dirty flags, and x() reports no field change. Because the
 * constructor calls u(), bit 0 is set and t() reports pending work until the first n() pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.RoundCornersButton;

public final class NotificationPromptBinding2 extends NotificationPromptBindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
        // root layout, which needs no entry.
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.btnClose, 1);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.txtTitle, 2);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.txtMessage, 3);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.txtNotificationInfo, 4);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.btnTurnOnNotifications, 5);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.grpNotification, 6);
        viewIdMap.put(se.velrivik.pitch.juarez.R.id.btnGoToStories, 7);
        viewIdMap.put(io.intercom.android.R.id.guideline, 8);
    }

    public NotificationPromptBinding2(final View view, final DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, viewIdMap));
    }

    private NotificationPromptBinding2(final View view, final DataBindingComponent dataBindingComponent, final Object[] bindings) {
        // Slots go to the base class in this order: 1 for the close image, 7 and 5 for the two
        // buttons, 6 for the group and 4 for the info text; the fifth argument is null.
        super(dataBindingComponent, view, (ImageView) bindings[1], (RoundCornersButton) bindings[7], (RoundCornersButton) bindings[5], (Group) bindings[6], null, (TextView) bindings[4]);
        final Guideline guideline = (Guideline) bindings[8];
        final TextView textView = (TextView) bindings[3];
        final TextView textView2 = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean t() {
        // Returns true while any dirty bit is set; after construction that is bit 0, until n()
        // clears it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        return false;
    }
}
