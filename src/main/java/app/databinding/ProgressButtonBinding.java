/*
 * Binds a row with a title, subtitle, button and progress bar to an ExtraItem held in the
 * superclass field bound. Setting the item ORs bit 1 into dirtyFlags, and invalidateAll resets the
 * flags to 2. executeBindings copies and clears the flags under lock, refreshes the four views
 * whenever either bit is set, and attaches the button's click listener only on bit 2. Clicks come
 * back through the ClickListener with id 1 to onClick.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import adapters.TextAdapters;
import listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ExtraItem;

public final class ProgressButtonBinding  extends ImageBaseBinding implements ClickListener.ClickHandler {


    public final TextView title;
    public final TextView subtitle;

    public final MaterialButton button;
    public final ProgressBar progress;

    public final ClickListener clickListener;

    public long dirtyFlags = -1;

    public ProgressButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, null));
    }

    private ProgressButtonBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots from mapBindings: 0 root layout, 1 title, 2 subtitle, 3 button, 4 progress bar;
        // each tag is cleared once its view is taken.
        super(root, 0, bindingComponent);
        LinearLayout rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        this.title = (TextView) bindings[1];
        this.title.setTag(null);

        this.subtitle = (TextView) bindings[2];
        this.subtitle.setTag(null);

        this.button = (MaterialButton) bindings[3];
        this.button.setTag(null);

        this.progress = (ProgressBar) bindings[4];
        this.progress.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags= 2;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // Only id 89 is accepted; the item is stored with no check beyond the cast, so a value of
        // another type throws ClassCastException here.
        if (89 == variableId) {
            this.bound = (ExtraItem) variable;

            synchronized (this) {
                dirtyFlags |= 1;
            }

            notifyPropertyChanged(89);

            requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        boolean itemChanged = false;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // itemChanged is true exactly when bit 1 or 2 is set, the same condition as the block
        // below. Example: after setVariable the flags are 1 and 1 & 3 is 1, so all three texts get
        // null and all four views get true for visibility.
        if ((dirtyFlags & 3) != 0) {
            itemChanged = true;
        }

        if ((dirtyFlags & 3) != 0) {
            TextAdapters.setText(this.title, null);

            BindingAdapters.bindVisibility(this.title, itemChanged);

            TextAdapters.setText(this.subtitle, null);

            BindingAdapters.bindVisibility(this.subtitle, itemChanged);

            TextAdapters.setText(this.button, null);

            BindingAdapters.bindVisibility(this.button, itemChanged);

            BindingAdapters.bindVisibility(this.progress, itemChanged);
        }

        // Attached only on a full invalidate, which the constructor triggers, so the first rebind
        // always wires the button.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int number, View view) {
        ExtraItem item = (ExtraItem) this.bound;

        if (item != null) {
            item.getClass();
        }
    }

    @Override
    public final boolean x(int localFieldId, int actionId, Object obj) {
        return false;
    }
}
