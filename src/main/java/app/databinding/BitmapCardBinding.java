/*
 * Binds one Bitmap into the image view of a card. The constructor maps the two layout views once,
 * tags the root with this binding and calls invalidateAll. After that, setVariable or setBitmap
 * store the bitmap, set dirty bit 1 and request a rebind. executeBindings then clears the flags
 * under the lock and passes the bitmap to BindingAdapters.bindBitmap when either the bitmap bit or
 * the full-rebind bit is set.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.utils.BindingAdapters;

public final class BitmapCardBinding extends ImageBitmapBinding {
    // 1: bitmap, 2: full rebind
    public long mDirtyFlags = -1L;

    public BitmapCardBinding(View root, DataBindingComponent dataBindingComponent) {
        // Two view slots are mapped, with no included layouts and no id map, so the array holds
        // the card at 0 and the image at 1.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, null));
    }

    // Receives the views mapped once from the layout.
    private BitmapCardBinding(DataBindingComponent dataBindingComponent, View root, Object[] result) {
        // The image view in slot 1 goes to the superclass, which holds it as mImageView for
        // executeBindings.
        super(dataBindingComponent, root, (AppCompatImageView) result[1]);
        this.mImageView.setTag(null);
        ((CardView) result[0]).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than OR-ing drops a pending bitmap bit, but nothing is lost
            // because executeBindings tests mask 3, which covers both bits.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 72 is handled; any other id returns false so the caller can tell the
        // variable was not consumed.
        if (72 == variableId) {
            setBitmap((Bitmap) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBitmap(Bitmap bitmap) {
        this.mBitmap = bitmap;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under one lock means a setBitmap arriving mid-bind sets a fresh
            // bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Bitmap mBitmap = this.mBitmap;
        // Mask 3 is bitmap (1) or full rebind (2); for example, right after construction
        // dirtyFlags is 2, and 2 & 3 = 2, so the bitmap is bound even if it is still null.
        if ((3L & dirtyFlags) != 0L) {
            BindingAdapters.bindBitmap(mImageView, mBitmap, null, null);
        }
    }
}
