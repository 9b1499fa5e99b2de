package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listener.OnItemClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.starting11.Starting11Player;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * item_s11_player's binding: one player of the starting eleven's player list (picture, name,
 * jersey number). A tap on the row hands the player to the select listener (variable 121); a
 * player already placed shows a remove button, which hands it to the remove listener (167).
 * Dirty bits: 1 the player, 2 the full rebind.
 */
public final class ItemS11PlayerBindingImpl extends ViewDataBinding {

  public final LinearLayout rowView;
  public final ImageView playerImage;
  public final TextView nameText;
  public final TextView numberText;
  public final ImageView removeButton;

  @Nullable public Starting11Player player;
  @Nullable public OnItemClickListener<Starting11Player> selectListener;
  @Nullable public OnItemClickListener<Starting11Player> removeListener;

  public long dirtyFlags = -1L;

  public ItemS11PlayerBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private ItemS11PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    this.rowView = (LinearLayout) bindings[0];
    this.rowView.setTag(null);
    this.playerImage = (ImageView) bindings[1];
    this.playerImage.setTag(null);
    this.nameText = (TextView) bindings[2];
    this.nameText.setTag(null);
    this.numberText = (TextView) bindings[3];
    this.numberText.setTag(null);
    this.removeButton = (ImageView) bindings[4];
    this.removeButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (89 == variableId) {
      this.player = (Starting11Player) value;
      synchronized (this) {
        dirtyFlags |= 1;
      }
      notifyPropertyChanged(89);
      requestRebind();
    } else if (121 == variableId) {
      this.selectListener = (OnItemClickListener<Starting11Player>) value;
    } else if (167 == variableId) {
      this.removeListener = (OnItemClickListener<Starting11Player>) value;
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      flags = dirtyFlags;
      dirtyFlags = 0;
    }
    if ((flags & 2) != 0) {
      // The listeners are read at click time, so they are attached once.
      rowView.setOnClickListener(v -> {
        Starting11Player item = player;
        OnItemClickListener<Starting11Player> listener = selectListener;
        if (item != null && listener != null) {
          listener.onItemClick(item);
        }
      });
      removeButton.setOnClickListener(v -> {
        Starting11Player item = player;
        OnItemClickListener<Starting11Player> listener = removeListener;
        if (item != null && listener != null) {
          listener.onItemClick(item);
        }
      });
    }
    if ((flags & 3) != 0) {
      Starting11Player item = player;
      Integer number = item != null ? item.getJerseyNumber() : null;
      BindingAdapters.loadImage(playerImage, item != null ? item.getImageUrl() : null, null, null, null, null, null, null);
      BindingAdapters.setText(nameText, item != null ? item.getDisplayName() : null);
      BindingAdapters.setText(numberText, number != null ? String.valueOf(number) : null);
      BindingAdapters.setVisible(removeButton, item != null && item.getSelected());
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
