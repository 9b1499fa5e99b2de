/*
 * Maps one view, the list, and hands it to ChatsListFragmentBinding. It also keeps a pending flag
 * that invalidateAll sets and executeBindings clears.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of fragment_chats_list: maps the list and keeps the fragment (variable 62); no
 * variable of the layout is bound to a view.
 */
public final class ChatsListBinding extends ChatsListFragmentBinding {

  // long
  public long dirtyFlags = -1L;

  public ChatsListBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings with 1 puts the RecyclerView, the layout's only tagged view, in bindings[0].
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ChatsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[0]);
    this.chatsList.setTag(null);
    // The root carries this binding under the dataBinding tag so that code holding the view can
    // get back to it.
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 == variableId) {
      // A value that is neither a Fragment nor null fails here with a ClassCastException. The
      // fragment is only kept: no dirty bit is set and no rebind is requested, since
      // executeBindings reads nothing.
      this.fragment = (Fragment) value;
      return true;
    }
    // Every other id is refused.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The pass binds nothing and only clears the flag.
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
