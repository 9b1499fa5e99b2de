/*
 * Binds two image buttons and their LinearLayout container to a ClickAction2 and a hidden flag.
 * The setters mark dirty bits (0x1 for the click action, 0x2 for hidden) and n applies them. u
 * seeds 0x4, so the first pass attaches the two ClickListener instances, built with source ids 1
 * and 2, which route taps back through handleClick. The click action is read at tap time, so
 * changing it needs no view update.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import listeners.ClickAction2;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ButtonPairBinding extends BaseToggleBinding implements ClickListener.ClickHandler
        {

    /**
     * Starts with all bits set; the constructor's call to u then replaces it with just the
     * first-pass bit 0x4.
     */
    public long dirtyFlags = -1;
    public final LinearLayout container;
    public final ClickListener positiveClickListener;
    public final ClickListener negativeClickListener;

    public ButtonPairBinding(View view, d_2 bindingComponent) {
        Object[] components = ViewDataBinding.w(bindingComponent, view, 3, null, null);
        super(bindingComponent, view, (ImageView) components[1], (ImageView) components[2]);
        positiveButton.setTag(null);
        negativeButton.setTag(null);
        container = (LinearLayout) components[0];
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        positiveClickListener = new ClickListener(this, 1);
        negativeClickListener = new ClickListener(this, 2);
        u();
    }

    @Override
    public final boolean E(int fieldId, @Nullable Object value) {
        if (26 == fieldId) {
            // Ids 26 and 82 go through the public setters, so a direct call and a generic variable
            // set mark the same dirty bits.
            setClickAction((ClickAction2) value);
        } else if (82 == fieldId) {
            setHidden((Boolean) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setClickAction(@Nullable ClickAction2 clickAction) {
        this.clickAction = clickAction;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        m(26);
        z();
    }

    @Override
    public void setHidden(@Nullable Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(82);
        z();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Source ids 1 and 2 come from the two listeners built in the constructor. Both cases look
        // up the same clickAction and do nothing when it is null.
        switch (sourceId) {
            case 1:
                ClickAction2 handler = clickAction;
                boolean clickHandler = handler != null;
                if (clickHandler) {
                    handler.onClick();
                    break;
                }
                break;
            case 2:
                handler = clickAction;
                boolean positiveButtonClickHandlerCondition = handler != null;
                if (positiveButtonClickHandlerCondition) {
                    handler.onClick();
                }
                break;
        }
    }

    @Override
    public final void n() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        Boolean hidden = this.hidden;
        // Mask 0x6 means a hidden change (0x2) or the first pass (0x4). A change to the click
        // action alone (0x1) leaves isHidden false and skips every view update below.
        boolean isHidden = (flag & 0x6L) != 0 ? ViewDataBinding.C(hidden) : false;
        // The listener objects never change, so they are attached only on the first pass.
        if ((flag & 0x4L) != 0) {
            this.positiveButton.setOnClickListener(positiveClickListener);
            this.negativeButton.setOnClickListener(negativeClickListener);
        }
        if ((flag & 0x6L) != 0) {
            BindingAdapters.setGone(container, isHidden);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
