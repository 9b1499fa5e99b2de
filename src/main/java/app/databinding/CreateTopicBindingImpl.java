package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;

/**
 * The binding of fragment_create_topic: the title and body fields, the progress bar, the toolbar
 * and the warning. The layout has no variable, so nothing is bound.
 */
public final class CreateTopicBindingImpl extends CreateTopicBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.container, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(R.id.message, 7);
    sViewsWithIds.put(R.id.warning, 8);
  }

  // long
  public long dirtyFlags = -1L;

  public final ContentLoadingProgressBar progressBar;

  public CreateTopicBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private CreateTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[2], (AppCompatEditText) bindings[1],
        (Toolbar) bindings[4], (TextView) bindings[8]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.bodyInput.setTag(null);
    this.titleInput.setTag(null);
    this.progressBar = (ContentLoadingProgressBar) bindings[3];
    this.progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
