/*
 * Shows a badge icon and a title: the icon depends on whether the current user held in CurrentUser
 * is a gold member, and the title on the label of the BadgeState variable (id 23). The
 * current-user LiveData is observed as local field 0 from inside executeBindings, so user changes
 * set bit 0x1 through x and rebind only the icon. A new BadgeState sets bit 0x2 and rebinds only
 * the title.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import adapters.TextBindings;
import resources.DrawableUtils;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.utils.BindingAdapters;

public final class UserBadgeBinding extends ShopCategoryBinding {
  // 0x1 current user, 0x2 badge state, 0x4 full rebind
  public long dirtyFlags = -1L;

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    LiveData currentUserState = (LiveData) object;
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    BindingAdapters.BadgeState categoryCallback = this.categoryCallback;
    // 0x5 is a user change or a full rebind; the registration below happens only in this branch,
    // so the first full rebind is what starts observing the user.
    long userDirty = dirtyFlags & 0x5L;
    Drawable badgeDrawable;
    if (userDirty != 0L) {
      LiveData currentUserState = CurrentUser.currentUserState;
      boolean getIsGoldMember = false;
      updateLiveDataRegistration(0, currentUserState);
      User user;
      if (currentUserState != null) {
        user = ((User) currentUserState.getValue());
      }
      else {
        user = null;
      }
      // A null LiveData or a null user counts as not gold.
      if (user != null) {
        getIsGoldMember = user.isGoldMember();
      }
      if (userDirty != 0L) {
        if (getIsGoldMember) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // The drawable is one of two fixed resource ids, chosen by gold membership and resolved with
      // the icon's context.
      badgeDrawable = DrawableUtils.getDrawable(this.icon.getContext(), getIsGoldMember ? 2131231654 : 2131231652);
    }
    else {
      badgeDrawable = null;
    }
    long callbackDirty = 0x6L & dirtyFlags;
    // The label is read only under 0x6, a callback change or a full rebind; a null callback gives
    // a null title.
    String label = callbackDirty != 0L && categoryCallback != null ? categoryCallback.label : null;
    if ((dirtyFlags & 0x5L) != 0L) {
      BindingAdapters.setDrawable(this.icon, badgeDrawable, null, null);
    }
    if (callbackDirty != 0L) {
      TextBindings.setText(this.title, label);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    if (23 == variableId) {
      this.categoryCallback = ((BindingAdapters.BadgeState) variable);
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(23);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  public UserBadgeBinding(View view, DataBindingComponent component) {
    this(component, view, mapBindings(component, view, 3, null, null));
  }

  private UserBadgeBinding(DataBindingComponent component, View view, Object[] bindings) {
    // Slot 2 is the icon and slot 1 the title, both passed to the base class; slot 0 is the root.
    super(component, view, ((ImageView) bindings[2]), ((AppCompatTextView) bindings[1]));
    this.icon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.title.setTag(null);
    view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }
}
