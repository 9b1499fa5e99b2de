/*
 * Minimal binding for a layout whose root is a single FrameLayout. It has no variables and
 * observes nothing, so setVariable accepts any id without storing it and onFieldChange never asks
 * for a rebind. executeBindings only clears the pending flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

public final class FrameBinding extends AbstractBinding {
  public long mDirtyFlags = -1L;

  public final FrameLayout container;

  public FrameBinding(View view, DataBindingComponent component) {
      super(view, component);
      // One slot: the root container at index 0.
      Object[] frameArr = ViewDataBinding.mapBindings(component, view, 1, null, null);
      this.container = (FrameLayout) frameArr[0];
      this.container.setTag(null);
      view.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      return true;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.mDirtyFlags = 1;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
      return false;
  }

  @Override
  public void executeBindings() {
      synchronized (this) {
          this.mDirtyFlags = 0;
      }
  }
}
