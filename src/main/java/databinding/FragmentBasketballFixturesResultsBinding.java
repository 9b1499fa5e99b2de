/*
 * Binds basketball fixtures and results to their fragment. The list gets the fragment's adapter
 * and the rows of the view model's hubs, which are registered as LiveData and observed as local
 * field 0. setVariable(62) sets 0x2, a hubs change sets 0x1, and invalidateAll sets both. Each
 * executeBindings registers the hubs again and swaps the adapter only on the fragment bit when it
 * differs. It then submits a copy of the current rows if there are any and the adapter is a
 * BindingAdapter. The app bar, toolbar, card and floating button go to the base class and only
 * have their tags cleared.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import app.binding.BindingAdapter;
import app.databinding.BasketballFixturesResultsBinding;
import app.feed2.FixturesResultsViewModel;
import se.velrivik.pitch.ui.fragment.team.BasketballFixturesResultsFragment;

/**
 * The basketball fixtures and results (fragment_basketball_fixtures_results). The fragment is its
 * variable (62): the list gets the fragment's adapter and shows its model's rows (observed as
 * local field 0).
 */
public final class FragmentBasketballFixturesResultsBinding extends BasketballFixturesResultsBinding {

  public long dirtyFlags = -1L;

  public FragmentBasketballFixturesResultsBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Six views are mapped: the root at 0 and the five child views at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentBasketballFixturesResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The index order differs from the parameter order: the toolbar is bindings[2] but comes last,
    // and the card is bindings[3].
    super(bindingComponent, root, (AppBarLayout) bindings[1], (MaterialCardView) bindings[3],
        (RecyclerView) bindings[4], (ExtendedFloatingActionButton) bindings[5], (Toolbar) bindings[2]);
    this.appBar.setTag(null);
    this.toolbar.setTag(null);
    this.card.setTag(null);
    this.recyclerView.setTag(null);
    this.fab.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 == variableId) {
      // The fragment field is held by the base class.
      this.fragment = (BasketballFixturesResultsFragment) value;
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
    BasketballFixturesResultsFragment fragment = this.fragment;
    // Read on every pass, whatever the bits; null when no fragment is set.
    FixturesResultsViewModel.Rows rows = fragment != null ? fragment.getViewModel().getHubs() : null;
    // Passing null when there is no fragment drops the previous hubs observation.
    updateLiveDataRegistration(0, rows);
    // Bit 0x2 plus an identity check, so the same adapter is not set again.
    if ((flags & 2) != 0 && fragment != null && recyclerView.getAdapter() != fragment.getAdapter()) {
      recyclerView.setAdapter(fragment.getAdapter());
    }
    // A null value submits nothing and the previous rows stay; an empty list is still submitted
    // and clears them.
    java.util.List<?> items = rows != null ? rows.getValue() : null;
    if (items != null && recyclerView.getAdapter() instanceof BindingAdapter) {
      ((BindingAdapter) recyclerView.getAdapter()).submitList(new java.util.ArrayList<Object>(items));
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
      // 3 is 0x1|0x2: both the adapter and the rows steps run.
      dirtyFlags = 3;
    }
    requestRebind();
  }
}
