/*
 * Binds a titled button row that forwards clicks to a ClickAction2 and shows or hides its root
 * layout from a Boolean. The constructor casts the mapped views, creates one ClickListener that
 * calls back into onClick with source id 1, and queues a full rebind with bit 0x4. setClickHandler
 * and setEnabledFlag store their value and set bits 0x1 and 0x2. executeBindings attaches the
 * listener only on a full rebind, and applies visibility when the enabled flag changed or a full
 * rebind is pending. The click handler is read when the click happens, so replacing it needs no
 * view update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import handlers.ClickAction2;
import listeners.ClickListener;
import se.velrivik.pitch.utils.BindingAdapters;

public final class TitledButtonBinding extends ProfileOpenShopBinding implements ClickListener.Listener {

    /**
     * Only the title and description are listed here, in slots 2 and 3; slot 0 is the root layout
     * and slot 1 is the button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.facebook.stetho.R.id.title, 2);
        sViewsWithIds.put(io.intercom.android.R.id.description, 3);
    }


    /**
     * Bits: 0x1 click handler, 0x2 enabled flag, 0x4 full rebind. The field starts as all ones
     * until invalidateAll replaces it.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickListener clickCallback;

    public TitledButtonBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TitledButtonBinding(View root, final DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                ,(MaterialButton) bindings[1]
                );
        // title and description get no field, they are only checked for their type
        AppCompatTextView description = (AppCompatTextView) bindings[3];
        AppCompatTextView title = (AppCompatTextView) bindings[2];
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // With 0x4 alone, executeBindings attaches the listener and also reapplies
                // visibility, because the visibility test uses the mask 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 162: clickHandler, 80: enabledFlag
        if (162 == variableId) {
            setClickHandler((ClickAction2) variable);
        }
        else if (80 == variableId) {
            setEnabledFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setClickHandler(ClickAction2 clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // No mask in executeBindings contains 0x1. The new handler takes effect because
            // onClick reads the field when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(162);
        requestRebind();
    }

    @Override
    public final void setEnabledFlag(Boolean enabledFlag) {
        this.enabledFlag = enabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean enabledFlag = this.enabledFlag;
        long enabledFlagChanged = 0x6L & dirtyFlags;
        // safeUnbox turns a null Boolean into false, so a full rebind before setEnabledFlag passes
        // false to bindVisibility.
        boolean enabled = enabledFlagChanged != 0L ? ViewDataBinding.safeUnbox(enabledFlag) : false;
        if ((dirtyFlags & 0x4L) != 0L) {
            this.button.setOnClickListener(clickCallback);
        }
        if (enabledFlagChanged != 0L) {
            BindingAdapters.bindVisibility(this.rootLayout, enabled);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg) {
        // Reads the handler once into a local, so the null check and the call use the same
        // reference. With no handler set, a click does nothing.
        ClickAction2 clickHandlerValue = clickHandler;
        boolean clickHandlerValueIsNotNull = false;

        clickHandlerValueIsNotNull = (clickHandlerValue) != (null);
        if (clickHandlerValueIsNotNull) {
            clickHandlerValue.onClick();
        }
    }

}
