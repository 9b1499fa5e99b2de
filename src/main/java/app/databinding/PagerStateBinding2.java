/*
 * Binds a pager inside a multi-state view under a CoordinatorLayout root, with no variables and no
 * bound values. The views are looked up by id and handed to the superclass, and rebinding only
 * clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.kennyc.view.MultiStateView;

public final class PagerStateBinding2 extends PagerStateBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Both views have only ids, so mapBindings finds them by id and puts them in slots 1 and 2.
    // The root fills slot 0.
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.stateView, 1);
    sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.pager, 2);
  }

  public long mDirtyFlags = -1L;

  public PagerStateBinding2(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private PagerStateBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The superclass gets the pager first and the state view second.
    super(bindingComponent, root, ((ViewPager2) bindings[2]),
    		((MultiStateView) bindings[1]));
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
    // Every id is reported as set, though nothing is stored and no rebind is requested.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    // Only clears the bit set by invalidateAll, after which hasPendingBindings returns false.
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
