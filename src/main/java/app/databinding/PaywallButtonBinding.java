/*
 * Binds a paywall button: setItem stores the click action, and setChecked stores a flag that n
 * passes to setGone together with the root layout. The click listener is attached on the first
 * rebind and, on each click, calls onClick on whatever item is stored at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import listeners.ClickAction2;
import listeners.ClickListener;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.utils.BindingAdapters;

public final class PaywallButtonBinding extends MaterialButtonBinding implements ClickListener.ClickHandler {
    /**
     * The title and description ids map to indexes 2 and 3 of the views array, so those views are
     * located even though n binds nothing to them.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ConstraintLayout root;
    public final ClickListener clickListener;
    /**
     * Bits: 1 item, 2 checked flag, 4 full rebind.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(com.facebook.stetho.R.id.title, 2);
        viewIds.put(io.intercom.android.R.id.description, 3);
    }

    public PaywallButtonBinding(View view, d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 4, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private PaywallButtonBinding(View view, d_2 bindingComponent, Object[] views) {
        super(bindingComponent, view, (MaterialButton) views[1]);
        AppCompatTextView descriptionView = (AppCompatTextView) views[3];
        AppCompatTextView titleView = (AppCompatTextView) views[2];
        button.setTag(null);
        root = (ConstraintLayout) views[0];
        root.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        z();
    }

    @Override
    public final boolean E(int variableId, Object value) {
        if (134 == variableId) {
            setItem((ClickAction2) value);
            return true;
        }
        if (80 == variableId) {
            setChecked((Boolean) value);
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int __firebase_internal_field_id, int __map_after, Object obj) {
        return false;
    }

    @Override
    public final void setChecked(Boolean _checked) {
        // The checked value is stored in mEnabled, and n reads it back from that field.
        this.mEnabled = _checked;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        m(80);
        z();
    }

    @Override
    public final void setItem(ClickAction2 _item) {
        this.mItem = _item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        m(134);
        z();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // The item is read at click time, so bit 1 appears in no mask of n; with no item the click
        // does nothing.
        ClickAction2 item = this.mItem;
        boolean argMClickListener0 = (item != null);
        if (argMClickListener0) {
            item.onClick();
        }
    }

    @Override
    public final void n() {
        long oldBits;
        synchronized (this) {
            oldBits = dirtyFlags;
            dirtyFlags = 0;
        }

        Boolean enabled = this.mEnabled;
        boolean enabledUnboxed = false;
        // 6 is the checked flag or a full rebind; otherwise enabledUnboxed stays false, but
        // setGone is then not called either.
        if ((oldBits & 6) != 0) {
            enabledUnboxed = ViewDataBinding.C(enabled);
        }
        if ((oldBits & 4) != 0) {
            // Only u sets bit 4, so the listener is attached on the full rebind alone.
            button.setOnClickListener(clickListener);
        }

        if ((oldBits & 6) != 0) {
            BindingAdapters.setGone(root, enabledUnboxed);
        }
    }
}
