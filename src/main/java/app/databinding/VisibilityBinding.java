/*
 * Shows or hides a single image view, which is its root, from a boolean variable. setVisible
 * stores the value, marks bit 0x1 and requests a rebind, and executeBindings maps true to VISIBLE
 * and false to GONE. Nothing is observed, so only setter calls and invalidateAll cause updates.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.juarez.R;

public final class VisibilityBinding extends ClubLogoBinding {

  // 0x1 visible, 0x4 everything
  public long mDirtyFlags = -1L;

  public VisibilityBinding(View root, DataBindingComponent bindingComponent) {
      // One slot: the root itself is the image view at bindings[0].
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private VisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
            , (AppCompatImageView) bindings[0]
            );
      this.imageView.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Turns the initial -1 into the 0x4 bit, so the first bind applies the current visible
      // value.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
  public final boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      if (88 == variableId) {
          // Variable 88 drives the image; ids other than 88 and 59 return false.
          setVisible((java.lang.Boolean) variable);
      }
      else if (59 == variableId) {
          // accepted, but the value is not bound
          ((java.lang.Boolean) variable).booleanValue();
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public final void setVisible(boolean visible) {
      this.visible = visible;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(88);
      super.requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
      // No LiveData or observable is registered here, so no field change is ever handled.
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean visible = this.visible;
    int visibility = 0;

    // 0x5 is visible plus everything. For example, setVisible(false) leaves 0x1 set, which gives
    // GONE; GONE removes the image from the layout instead of leaving blank space.
    if ((dirtyFlags & 0x5L) != 0) {
        if ((dirtyFlags & 0x5L) != 0) {

                if(visible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
        }

            // read visible ? View.VISIBLE : View.GONE
            visibility = ((visible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
            this.imageView.setVisibility(visibility);
    }
  }
}
