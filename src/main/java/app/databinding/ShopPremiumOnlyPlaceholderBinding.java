/*
 * Binds the shop's premium-only placeholder. The current user's gold status picks the avatar
 * drawable and the title, and decides which of the lock icon, notifications text and
 * call-to-action button are visible. A notifications flag and the gold status together decide
 * whether the toggle button shows. Setters and the observed user LiveData only set bits in
 * mDirtyFlags; executeBindings reads and clears them and reapplies only the affected views. Taps
 * on the call-to-action and toggle buttons come back through handleClick to the lock click and
 * lock dismiss handlers.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ShopPremiumOnlyPlaceholderBinding extends BaseToggleBinding2 implements ClickListener.Listener {
  // Views that have ids but no bound expressions
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Bits: 1 current user, 2 lock click handler, 4 lock dismiss handler, 8 notifications flag, 16
   * full rebind. Every bit is set until invalidateAll replaces the value.
   */
  public long mDirtyFlags = -1L;
  public final ClickListener lockClickListener;
  public final ClickListener lockDismissClickListener;

  static  {
      // These ids get slots 7 to 9 in the mapped array, so mapBindings finds those views by id.
      sViewsWithIds.put(R.id.premium_only_avatar, 7);
      sViewsWithIds.put(R.id.premium_only_lock_placement, 8);
      sViewsWithIds.put(R.id.premium_only_title, 9);
  }

  public ShopPremiumOnlyPlaceholderBinding(View view, DataBindingComponent component) {
      // Ten slots: the root at 0, plus the views handed to the superclass, whose fields have their
      // tags cleared below.
      Object[] shopPremiumArr = ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds);
      super(component, view, (MaterialButton) shopPremiumArr[6], (View) shopPremiumArr[8],
        (ImageView) shopPremiumArr[1], (TextView) shopPremiumArr[2], (ImageView) shopPremiumArr[5],
        (TextView) shopPremiumArr[4], (MaterialButton) shopPremiumArr[3]);
      ((ConstraintLayout) shopPremiumArr[0]).setTag(null);
      this.toggleButton.setTag(null);
      this.avatarImage.setTag(null);
      this.titleText.setTag(null);
      this.lockIcon.setTag(null);
      this.notificationsText.setTag(null);
      this.ctaButton.setTag(null);
      view.setTag(R.id.dataBinding, this);
      // Id 2 is attached to the toggle button and id 1 to the call-to-action button in
      // executeBindings, and handleClick switches on these ids.
      this.lockDismissClickListener = new ClickListener(this, 2);
      this.lockClickListener = new ClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      // Ids 177 and 182 set the two click handlers and 7 sets the notifications flag. Any other id
      // returns false.
      if (177 == variableId) {
          setLockClickHandler((ClickAction2) value);
      } else if (182 == variableId) {
          setLockDismissHandler((ClickAction2) value);
      } else if (7 != variableId) {
          return false;
      } else {
          setNotificationsEnabled((Boolean) value);
      }
      return true;
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.mDirtyFlags = 16;
      }
      requestRebind();
  }

  private boolean onChangeCurrentUser(int index) {
      if (index != 0) {
          return false;
      }
      synchronized (this) {
          this.mDirtyFlags |= 1;
      }
      return true;
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
          if (this.mDirtyFlags != 0) {
              return true;
          }
          return false;
      }
  }

  @Override
  public boolean onFieldChange(int localFieldId, int index, Object object) {
      switch (localFieldId) {
          case 0:
              return onChangeCurrentUser(index);
          default:
              return false;
      }
  }

  @Override
  public void setNotificationsEnabled(Boolean bool) {
      this.notificationsEnabled = bool;
      synchronized (this) {
          this.mDirtyFlags |= 8;
      }
      notifyPropertyChanged(7);
      requestRebind();
  }

  @Override
  public void setLockClickHandler(ClickAction2 handler) {
      this.lockClickHandler = handler;
      synchronized (this) {
          this.mDirtyFlags |= 2;
      }
      notifyPropertyChanged(177);
      requestRebind();
  }

  @Override
  public void setLockDismissHandler(ClickAction2 handler) {
      this.lockDismissHandler = handler;
      synchronized (this) {
          this.mDirtyFlags |= 4;
      }
      notifyPropertyChanged(182);
      requestRebind();
  }

  @Override
  public void handleClick(int demo, View itemView) {
      switch (demo) {
          case 1:
              ClickAction2 clickHandler = this.lockClickHandler;
              int i = 0;
              if (clickHandler != null) {
                  i = 1;
              }
              if (!(i == 0)) {
                  clickHandler.onClick();
                  return;
              }
              return;
          case 2:
              ClickAction2 dismissHandler = this.lockDismissHandler;
              boolean hasHandler = (dismissHandler != null);
              if (hasHandler) {
                  dismissHandler.onClick();
              }
              return;
      }
  }

  @Override
  public void executeBindings() {
      long flags;
      String titleString;
      boolean useGold;
      boolean canNotUseGold;
      String notificationsString;
      boolean canUseNotifications;
      Drawable leftDrawable;
      synchronized (this) {
          // Copying and clearing under the lock keeps a change made during this pass as fresh bits
          // for the next one. Bits ORed into the local copy below are never written back to
          // mDirtyFlags.
          flags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
      }
      Boolean bool = this.notificationsEnabled;
      // Mask 25 covers the user, the notifications flag and a full rebind, all of which need the
      // gold status. A missing user or a null value counts as not gold.
      if ((flags & 25) != 0) {
          LiveData<User> currentUserState = CurrentUser.currentUserState;
          updateLiveDataRegistration(0, currentUserState);
          User user = null;
          if (currentUserState != null) {
              user = currentUserState.getValue();
          }

          useGold = false;
          if (user != null) {
              useGold = user.isGoldMember();
          }
          if ((flags & 17) != 0) {
              if (useGold) {
                  flags = flags | 256 | 1024;
              } else {
                  flags = flags | 0x80 | 512;
              }
          }
          // Mask 17 (user or full rebind) picks one of two drawables and the matching title string
          // by gold status.
          if ((flags & 17) != 0) {
            if (useGold) {
              leftDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), 2131231655);
              titleString = titleText.getResources().getString(R.string.shop_premium_only_placeholder_gold_member_message);
            } else {
              leftDrawable = AppCompatResources.getDrawable(avatarImage.getContext(), 2131231653);
              titleString = titleText.getResources().getString(R.string.shop_premium_only_placeholder_message);
            }
          } else {
            leftDrawable = null;
            titleString = null;
          }
          canNotUseGold = !useGold;
          if ((flags & 25) != 0) {
              if (canNotUseGold) {
                  flags = flags | 64;
              } else {
                  flags = flags | 32;
              }
          }
      } else {
          useGold = false;
          leftDrawable = null;
          titleString = null;
          canNotUseGold = false;
      }
      // Mask 24 (notifications flag or full rebind): a null flag unboxes to false. The
      // notifications text is the same string whatever the flag holds; the flag only affects the
      // toggle.
      if ((flags & 24) != 0) {
          canUseNotifications = ViewDataBinding.safeUnbox(bool);
          if ((flags & 24) != 0) {
              if (canUseNotifications) {
                  flags = flags | 4096;
              } else {
                  flags = flags | 2048;
              }
          }
          notificationsString = notificationsText.getResources().getString(R.string.shop_premium_only_placeholder_notifications_on);
      } else {
          notificationsString = null;
          canUseNotifications = false;
      }
      // Bit 32 was set above for a gold member, so the flag is read here as well. This covers a
      // pass where only the user changed and the 24 block did not run.
      if ((32 & flags) != 0) {
          canUseNotifications = ViewDataBinding.safeUnbox(bool);
          if ((flags & 24) != 0) {
              if (canUseNotifications) {
                  flags = flags | 4096;
              } else {
                  flags = flags | 2048;
              }
          }
      }

      boolean showToggle = false;
      if ((25 & flags) != 0) {
          // The toggle shows for any non-gold user, and for a gold user only when notifications
          // are on. Example: gold with a null flag gives false and the toggle is hidden; not gold
          // with flag false gives true and it is shown.
          showToggle = canNotUseGold ? true : canUseNotifications;
      }
      if ((flags & 25) != 0) {
          BindingAdapters.setVisible(this.toggleButton, showToggle);
      }
      if ((flags & 16) != 0) {
          this.toggleButton.setOnClickListener(this.lockDismissClickListener);
          this.ctaButton.setOnClickListener(this.lockClickListener);
      }
      if ((flags & 17) != 0) {
          BindingAdapters.setDrawables(this.avatarImage, leftDrawable, null, null);
          TextViewBindingAdapter.setText(this.titleText, titleString);
          // Non-gold users see the lock icon and the notifications text; gold users see the
          // call-to-action button instead.
          BindingAdapters.setVisible(this.lockIcon, canNotUseGold);
          BindingAdapters.setVisible(this.notificationsText, canNotUseGold);
          BindingAdapters.setVisible(this.ctaButton, useGold);
      }
      if ((flags & 24) != 0) {
          TextViewBindingAdapter.setText(this.notificationsText, notificationsString);
      }
  }
}
