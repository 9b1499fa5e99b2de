/*
 * Shows a basketball table. The fragment's view model holds the table in a MutableLiveData
 * observed as local field 0; its tournament name goes into the title and its entries fill the
 * list. The list's adapter is built once, from the fragment's tables component and this binding's
 * lifecycle owner, the first time the fragment bit (0x2) is set while the list has no
 * BindingAdapter. Unlike the team screens, a missing table clears both the title and the list.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapter;
import app.binding.BindingAdapterBuilder;
import se.velrivik.pitch.model.entities.team.basketball.BasketballTable;
import se.velrivik.pitch.ui.fragment.BasketballTablesFragment;

/**
 * The binding of fragment_basketball_tables: the list shows the fragment's table (its model's
 * table, observed as local field 0) with the fragment's row builder; the title is the table's.
 */
public final class FragmentBasketballTablesBinding extends BasketballTablesBinding {

  public long dirtyFlags = -1L;

  public FragmentBasketballTablesBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Three views are mapped: root, title and list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private FragmentBasketballTablesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, for the table LiveData registered as field 0.
    super(bindingComponent, root, 1, (android.widget.TextView) bindings[1], (RecyclerView) bindings[2]);
    this.titleText.setTag(null);
    this.recyclerView.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 == variableId) {
      this.fragment = (BasketballTablesFragment) value;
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
    BasketballTablesFragment fragment = this.fragment;
    // Fetched on every pass, so the registration follows the view model's current LiveData.
    MutableLiveData<BasketballTable> table = fragment != null ? fragment.getViewModel().getTableLive() : null;
    updateLiveDataRegistration(0, table);
    // A BindingAdapter already present keeps its first component, even if a later fragment is set.
    if ((flags & 2) != 0 && fragment != null && !(recyclerView.getAdapter() instanceof BindingAdapter)) {
      BindingAdapterBuilder builder = new BindingAdapterBuilder().add(fragment.getTablesComponent());
      // getLifecycleOwner is null when no owner was set on this binding.
      builder.setLifecycleOwner(getLifecycleOwner());
      recyclerView.setAdapter(new BindingAdapter(builder));
    }
    BasketballTable value = table != null ? table.getValue() : null;
    // With no table, setText(null) leaves the title empty.
    titleText.setText(value != null ? value.getTournamentName() : null);
    // Runs on every pass. With no table, an empty list is submitted and clears the rows.
    if (recyclerView.getAdapter() instanceof BindingAdapter) {
      ((BindingAdapter) recyclerView.getAdapter()).submitList(
          value != null ? new java.util.ArrayList<Object>(value.getEntries()) : new java.util.ArrayList<Object>());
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
      dirtyFlags = 3;
    }
    requestRebind();
  }
}
