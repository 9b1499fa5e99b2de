package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.juarez.R;

/**
 * The feed screen's binding (layout fragment_feed). The layout has no variables: the fragment
 * sets up the list itself.
 */
public final class FragmentFeedBinding extends FeedBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    FragmentFeedBinding.sViewsWithIds.put(R.id.app_bar_layout, 1);
    FragmentFeedBinding.sViewsWithIds.put(R.id.rv_content, 2);
  }

  public long mDirtyFlags = -1;

  public FragmentFeedBinding(@NonNull View view, DataBindingComponent bindingComponent) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, FragmentFeedBinding.sViewsWithIds));
  }

  private FragmentFeedBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, (AppBarLayout) bindings[1], (RecyclerView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
