/*
 * Binds a String variable, id 248, to the single TextView that is the layout's only mapped view.
 * Setting it marks bit 2 and requests a rebind, invalidateAll sets bit 4, and executeBindings
 * writes the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SingleTextBinding extends AbstractMessageBinding {
    public long dirtyFlags = -1L;

    public SingleTextBinding(View view, DataBindingComponent dataBindingComponent) {
        // mapBindings with one slot returns the TextView in slot 0, which the superclass stores as
        // textView.
        super(dataBindingComponent, view, 0, (TextView) ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null)[0]);
        ((TextView) this.textView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        // Ids other than 197 and 248 return false as unhandled.
        if (197 == index) {
            this.number = (Integer) obj;
        } else if (248 != index) {
            return false;
        } else {
            this.text = (String) obj;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(248);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text = (String) this.text;
        // Mask 6 covers bit 2 (new text) and bit 4 (invalidateAll); a null text is passed straight
        // to the adapter.
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
