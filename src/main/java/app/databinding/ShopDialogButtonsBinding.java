/*
 * Binds a row of four text buttons in a shop dialog. The constructor gives each button a
 * ClickListener tagged 1 to 4, and handleClick routes those ids to the three listener fields or,
 * for 4, to dismissing the dialog field. The setters, reached directly or through setVariable,
 * only store the value, mark a bit and request a rebind. Listeners and dialog are read at click
 * time, so executeBindings only attaches the four ClickListeners, on the pass after invalidateAll.
 */
package app.databinding;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;

public final class ShopDialogButtonsBinding extends DialogButtonsBaseBinding implements ClickListener.ClickHandler {

    // Bit set of the bound values that still have to be rebound.
    public long mDirtyFlags = -1L;

    public final TextView firstButton;

    public final TextView secondButton;

    public final TextView thirdButton;

    public final TextView fourthButton;

    public final ClickListener mCallback2;

    public final ClickListener mCallback1;

    public final ClickListener mCallback3;

    public final ClickListener mCallback4;

    public ShopDialogButtonsBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills five slots from the inflated tree: slot 0 is the root LinearLayout and
        // slots 1 to 4 are the buttons in order.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ShopDialogButtonsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.firstButton = (TextView) bindings[1];
        this.firstButton.setTag(null);
        this.secondButton = (TextView) bindings[2];
        this.secondButton.setTag(null);
        this.thirdButton = (TextView) bindings[3];
        this.thirdButton.setTag(null);
        this.fourthButton = (TextView) bindings[4];
        this.fourthButton.setTag(null);
        // Tagging the root with this binding lets code that holds only the root view get the
        // binding back.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the source id passed back to handleClick, so each number must
        // match a branch there: 1 first listener, 2 second, 3 third, 4 dismiss.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 4);
        // Sets the setup bit 0x10 so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids map to setters: 178 third listener, 144 first, 46 dialog, 140 second. Any
        // other id returns false and stores nothing.
        if (178 == variableId) {
            setThirdListener((View.OnClickListener) variable);
        } else if (144 == variableId) {
            setFirstListener((View.OnClickListener) variable);
        } else if (46 == variableId) {
            setDialog((Dialog) variable);
        } else {
            if (140 != variableId) {
                return false;
            }
            setSecondListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public final void setDialog(Dialog dialog) {
        this.dialog = dialog;
        synchronized (this) {
            // executeBindings tests only bit 0x10, so this bit just keeps hasPendingBindings true
            // until the next pass. A new dialog takes effect on the next click because handleClick
            // reads the field then.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void setSecondListener(View.OnClickListener listener) {
        this.secondListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void setFirstListener(View.OnClickListener listener) {
        this.firstListener = listener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }

    @Override
    public final void setThirdListener(View.OnClickListener listener) {
        this.thirdListener = listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(178);
        requestRebind();
    }

    // The first three buttons forward to their listeners, the fourth dismisses the dialog.
    @Override
    public final void handleClick(int sourceId, View view) {
        // A null listener or dialog makes the click do nothing, and ids outside 1 to 4 are
        // ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        Dialog dialog = this.dialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    View.OnClickListener listener = thirdListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                }
            } else {
                View.OnClickListener listener = secondListener;
                if (listener != null) {
                    listener.onClick(view);
                }
            }
        } else {
            View.OnClickListener listener = firstListener;
            if (listener != null) {
                listener.onClick(view);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter running after this point
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only invalidateAll sets 0x10, so the listeners are attached on the first pass and again
        // after each invalidateAll, not when a setter runs.
        if ((dirtyFlags & 0x10L) != 0L) {
            firstButton.setOnClickListener(mCallback1);
            secondButton.setOnClickListener(mCallback2);
            thirdButton.setOnClickListener(mCallback3);
            fourthButton.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the setter bits, even though executeBindings acts only on
            // 0x10.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending setter bits are replaced by the setup bit, which already
            // covers everything executeBindings does.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No observable fields are registered, so there is never a change to react to and no
        // rebind is requested from here.
        return false;
    }
}
