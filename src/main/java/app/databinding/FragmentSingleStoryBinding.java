package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kennyc.view.MultiStateView;

/**
 * One story opened by its link: the full-height sheet (multiStateView) that hosts the story. The
 * layout binds no data, so only the dirty flag changes.
 */
public final class FragmentSingleStoryBinding extends ViewDataBinding {
  public final MultiStateView multiStateView;

  public long mDirtyFlags = -1L;

  public FragmentSingleStoryBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private FragmentSingleStoryBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(root, 0, bindingComponent);
    // Slot 0 is the root, slot 1 the sheet.
    this.multiStateView = (MultiStateView) bindings[1];
    this.multiStateView.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables are declared.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
