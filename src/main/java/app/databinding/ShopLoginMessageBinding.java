/*
 * Sets the shop login prompt from a LiveData of the user. setUserData registers that LiveData in
 * slot 0, and any change of its value marks bit 0x1. executeBindings then formats the title with
 * the user's first name or falls back to the plain prompt.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.User;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The binding of shop_login_message: greets the signed-in user by first name above the shop login
 * form (a plain prompt while no name is known). Dirty bits: 0x1 user data, 0x2 full rebind.
 */
public final class ShopLoginMessageBinding extends UserTitleBinding {

  public long dirtyFlags = -1L;

  public ShopLoginMessageBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // 1, because the root view is itself the title text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ShopLoginMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[0]);
    this.title.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void setUserData(@Nullable LiveData<User> userData) {
    // Registering before storing moves the observer from any earlier LiveData to the new one, so
    // later value changes reach x with local field 0.
    updateLiveDataRegistration(0, userData);
    this.mUserData = userData;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // The user data arrives through setUserData, so no variable id is taken here.
    return false;
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    // Only a whole-value change in slot 0 counts; anything else returns false and leaves the flags
    // as they are.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      User user = mUserData != null ? mUserData.getValue() : null;
      String firstName = user != null ? user.getFirstName() : null;
      // A missing LiveData, user or first name, or an empty name, gives the plain prompt; a
      // non-empty name is passed as the format argument of shop_login_message_name.
      String message = firstName == null || firstName.isEmpty()
          ? this.title.getResources().getString(R.string.shop_login_message)
          : this.title.getResources().getString(R.string.shop_login_message_name, firstName);
      TextViewBindingAdapter.setText(this.title, message);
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
      // 0x2 alone passes the 0x3 test in executeBindings, so a full invalidation rewrites the
      // title even when the user data never changed.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
