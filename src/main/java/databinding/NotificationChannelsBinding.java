/*
 * Shows one notification channel's name and description in two text views. setVariable for id 89
 * stores the channel and sets bit 1, invalidateAll sets bit 2, and executeBindings takes and
 * clears the bits under the lock and writes both texts when either is set.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import onboarding.SettingType;

/**
 * The binding of item_notification_channels, as the binding mapper names it: one notification
 * channel (variable 89), its name and description.
 */
public final class NotificationChannelsBinding extends ViewDataBinding {

  // long: 1 the channel, 2 a full rebind.
  public long dirtyFlags = -1L;

  public final TextView nameText;
  public final TextView descriptionText;

  @Nullable
  public SettingType channel;

  public NotificationChannelsBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // Three slots: the LinearLayout root, the name and the description.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private NotificationChannelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.descriptionText = (TextView) bindings[2];
    this.descriptionText.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // Ids other than 89 leave the channel and the flags untouched.
    if (89 != variableId) {
      return false;
    }
    this.channel = (SettingType) value;
    synchronized(this) {
      dirtyFlags |= 1;
    }
    notifyPropertyChanged(89);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Cleared while the lock is held, so a setVariable during this pass marks a fresh bit that
      // the next pass handles.
      this.dirtyFlags = 0;
    }
    SettingType channel = this.channel;
    if ((dirtyFlags & 3) != 0) {
      if (channel != null) {
        this.nameText.setText(channel.getChannelName());
        this.descriptionText.setText(channel.getChannelDescription());
      } else {
        // A null channel blanks both texts, so a reused row shows nothing of the channel it held
        // before.
        this.nameText.setText(null);
        this.descriptionText.setText(null);
      }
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
      // Overwrites rather than ORs: the -1 start value, or a pending bit 1, becomes just bit 2,
      // which still passes the mask of 3.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
