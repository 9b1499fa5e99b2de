/*
 * Binds a football team screen's list to its fragment. setVariable(62) stores the fragment and
 * sets bit 0x1, which invalidateAll also sets. executeBindings then gives the list the fragment's
 * concat adapter. The bits are read and cleared under the object's lock before any view work.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.fragment.team.TeamFragment;

/**
 * The football team screen (fragment_football): the team's list. The fragment is its variable
 * (62), and the list gets the fragment's adapter (the fragment gives it its rows).
 */
public final class FootballBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  @Nullable
  public TeamFragment fragment;

  /**
   * Stays -1 only until the constructor's invalidateAll sets it to 1.
   */
  public long dirtyFlags = -1L;

  public FootballBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Two views are mapped; index 1 is the list, and the root at index 0 is not otherwise touched.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private FootballBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.recyclerView = (RecyclerView) bindings[1];
    this.recyclerView.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 == variableId) {
      this.fragment = (TeamFragment) value;
      synchronized (this) {
        dirtyFlags |= 1;
      }
      requestRebind();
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
    TeamFragment fragment = this.fragment;
    // The identity check avoids setting the same adapter again on each rebind, which would make
    // RecyclerView rebuild its rows. A null fragment leaves the list as it is.
    if ((flags & 1) != 0 && fragment != null && recyclerView.getAdapter() != fragment.getConcatAdapter()) {
      recyclerView.setAdapter(fragment.getConcatAdapter());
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
      // 1 is the only bit, so a full rebind and a fragment change do the same work.
      dirtyFlags = 1;
    }
    requestRebind();
  }
}
