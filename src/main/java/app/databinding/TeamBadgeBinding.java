/*
 * Binds a badge state to a single image view inside a root layout. E takes only variable id 242,
 * stores the state and marks bit 1; u marks bit 2 for a full rebind, and n applies the state's
 * drawable whenever either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TeamBadgeBinding extends TeamBadgeBindingBase {
    /**
     * Bit 1 marks a new badge state, bit 2 a full rebind; E, n, t and u use it under
     * synchronized(this).
     */
    public long dirtyFlags;

    public TeamBadgeBinding(View view, androidx.databinding.d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 2, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private TeamBadgeBinding(View view, androidx.databinding.d_2 bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView) objArr[1]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int i2, Object obj) {
        // Any other id returns false without touching the state or flags; a non-BadgeState object
        // throws ClassCastException.
        if (242 != i2) {
            return false;
        }
        unreadCount = (BindingAdapters.BadgeState) obj;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        m(242);
        super.z();
        return true;
    }

    @Override
    public final void n() {
        long j2;
        Drawable drawable;
        synchronized (this) {
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        
        BindingAdapters.BadgeState badgeState = this.unreadCount;
        // Mask 3 covers both bits. A null state gives a null drawable, so a bind after u with no
        // state yet passes null to setBadgeDrawable.
        long j3 = j2 & 3;
        if (j3 != 0) {
            if (badgeState != null) {
                drawable = badgeState.drawable;
            } else {
                drawable = null;
            }
        } else {
            drawable = null;
        }
        if (j3 != 0) {
            BindingAdapters.setBadgeDrawable(this.imageView, drawable, null, null);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        super.z();
    }

    @Override
    public final boolean x(int i2, int i3, Object obj) {
        return false;
    }
}
