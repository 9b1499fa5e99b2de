/*
 * Binds a MaterialButton to the ButtonItem held in the inherited item field: the button's text
 * comes from the item's text resource, and taps run the item's onClick callback. setVariable sets
 * dirty bit 1 and invalidateAll sets bit 2, and executeBindings takes and clears both bits under
 * the binding's lock before it touches the button.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.listeners.ClickListener;
import items.ButtonItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ClickableButtonBinding extends RootBinding implements ClickListener.ClickHandler {

    public final MaterialButton button;
    public final ClickListener clickListener;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 2 before any binding
     * runs.
     */
    public long dirtyFlags = -1L;

    public ClickableButtonBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ClickableButtonBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(view, 0, bindingComponent);
        MaterialButton materialButton = (MaterialButton) bindings[0];
        this.button = materialButton;
        materialButton.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key, so it can be looked
        // up from the view.
        view.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        int textRes;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ButtonItem buttonItem = (ButtonItem) this.item;
        // Mask 3 covers both bits. For example, after setVariable alone dirty is 1, so the text is
        // refreshed, but the click listener, which depends on bit 2, is not reattached.
        long itemDirty = dirty & 3;
        if (itemDirty == 0 || buttonItem == null) {
            // A null item passes resource 0 to setTextResource.
            textRes = 0;
        } else {
            textRes = buttonItem.getTextRes();
        }
        if (itemDirty != 0) {
            BindingAdapters.setTextResource(this.button, textRes);
        }
        if ((dirty & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (89 != i) {
            return false;
        }
        this.item = (ButtonItem) obj;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(89);
        requestRebind();
        return true;
    }

    @Override
    public void onClick(int i, View view) {
        // The source id and the view are ignored, and nothing runs unless both the item and its
        // onClick callback are non-null.
        ButtonItem data = (ButtonItem) this.item;
        boolean hasItem = data != null;
        if (hasItem) {
            Function1<ButtonItem, Unit> onClick = data.getOnClick();
            boolean hasOnClick = onClick != null;
            if (hasOnClick) {
                Unit unit = onClick.invoke(data);
            }
        }
    }

    @Override
    public boolean x(int localFieldId, int fieldId, Object obj) {
        return false;
    }
}
