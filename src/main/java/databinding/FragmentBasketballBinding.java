/*
 * Binds a basketball team screen's list to its fragment and to the team model's content LiveData.
 * setVariable(62) sets bit 0x2, a content change on local field 0 sets 0x1, and invalidateAll sets
 * both. On each pass executeBindings registers the content again and swaps in the fragment's
 * concat adapter when the fragment bit is set. When the content has a value and the list's adapter
 * is a BindingAdapter, it then submits a copy of the timed rows. The tabs and progress bar only
 * have their tags cleared.
 */
package databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapter;
import io.reactivex.schedulers.Timed;
import se.velrivik.pitch.ui.fragment.team.BasketballTeamFragment;

/**
 * The basketball team screen (fragment_basketball): the gender tabs, the list and its loading
 * indicator. The fragment is its variable (62): the list gets the fragment's adapter and shows the
 * rows of the fragment's model (its content, observed as local field 0).
 */
public final class FragmentBasketballBinding extends ViewDataBinding {
  public final com.google.android.material.tabs.TabLayout tabLayout;
  public final RecyclerView recyclerView;
  public final ProgressBar progressBar;

  @Nullable
  public BasketballTeamFragment fragment;

  public long dirtyFlags = -1L;

  public FragmentBasketballBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Four views are mapped: root, tabs, list and progress bar at indices 0 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private FragmentBasketballBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the content LiveData registered as field 0.
    super(bindingComponent, root, 1);
    this.tabLayout = (com.google.android.material.tabs.TabLayout) bindings[1];
    this.recyclerView = (RecyclerView) bindings[2];
    this.progressBar = (ProgressBar) bindings[3];
    this.tabLayout.setTag(null);
    this.recyclerView.setTag(null);
    this.progressBar.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 == variableId) {
      this.fragment = (BasketballTeamFragment) value;
      synchronized (this) {
        dirtyFlags |= 2;
      }
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any field id on local field 0 counts as a content change.
    if (localFieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    BasketballTeamFragment fragment = this.fragment;
    // Looked up on every pass, whatever the bits, so the registration follows the model's current
    // LiveData.
    LiveData<Timed<java.util.List<Object>>> content = fragment != null ? fragment.getTeamViewModel().getContent() : null;
    // Null when there is no fragment, which drops any earlier observation.
    updateLiveDataRegistration(0, content);
    // Bit 0x2 plus an identity check, so the same adapter is not set again.
    if ((flags & 2) != 0 && fragment != null && recyclerView.getAdapter() != fragment.getConcatAdapter()) {
      recyclerView.setAdapter(fragment.getConcatAdapter());
    }
    Timed<java.util.List<Object>> rows = content != null ? content.getValue() : null;
    // Rows are pushed only when both checks hold; a null value leaves the list's current items.
    // rows.value() is the list held by the Timed, copied into a new ArrayList so the adapter gets
    // its own list instance.
    if (rows != null && recyclerView.getAdapter() instanceof BindingAdapter) {
      ((BindingAdapter) recyclerView.getAdapter()).submitList(new java.util.ArrayList<Object>(rows.value()));
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 3 is 0x1|0x2, so a full rebind runs both the adapter and the rows steps.
      dirtyFlags = 3;
    }
    requestRebind();
  }
}
