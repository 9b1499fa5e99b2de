/*
 * Binds one emoji item: a container with a title text and an icon image, filled from a
 * TextIconPair held in secondaryData. Taps on the container are forwarded to an item click handler
 * held in primaryData. setVariable and setClickHandler store values, set a dirty bit and request a
 * rebind. executeBindings clears the bits, attaches the container listener on a full rebind, and
 * sets the text, icon and text visibility when the pair or everything changed. Nothing is
 * observed, so onFieldChange always returns false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.handlers.ItemClickHandler;
import app.listeners.ClickListener;
import app.util.TextIconPair;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ViewEmojiBinding extends ItemBindingBase implements ClickListener.Listener {
  /**
   * Bits: 1 pair changed, 2 click handler changed, 4 full rebind. Every bit is set until
   * invalidateAll replaces the value.
   */
  public long mDirtyFlags = -1L;

  public final ClickListener clickListener;

  public final AppCompatTextView titleText;

  public final FrameLayout container;

  public final AppCompatImageView iconImage;

  public ViewEmojiBinding(View view, DataBindingComponent component) {
      super(view, 0, component);
      // Three slots: the container root at 0, the title text at 1 and the icon at 2.
      Object[] viewEmojiArr = ViewDataBinding.mapBindings(component, view, 3, null, null);
      this.container = (FrameLayout) viewEmojiArr[0];
      this.container.setTag(null);
      this.titleText = (AppCompatTextView) viewEmojiArr[1];
      this.titleText.setTag(null);
      this.iconImage = (AppCompatImageView) viewEmojiArr[2];
      this.iconImage.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.clickListener = new ClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object value) {
      // Id 89 is the pair and 150 the click handler; other ids return false.
      if (89 == variableId) {
          this.secondaryData = (TextIconPair) value;
          synchronized (this) {
              this.mDirtyFlags |= 1;
          }
          notifyPropertyChanged(89);
          requestRebind();
          return true;
      } else if (150 != variableId) {
          return false;
      } else {
          setClickHandler((ItemClickHandler) value);
          return true;
      }
  }

  @Override
  public void invalidateAll() {
      synchronized (this) {
          this.mDirtyFlags = 4;
      }
      requestRebind();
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
      return false;
  }

  /**
   * Bit 2 passes no mask that executeBindings acts on, because the handler is read only at tap
   * time in handleClick.
   */
  public void setClickHandler(ItemClickHandler<TextIconPair<CharSequence, Drawable>> handler) {
      this.primaryData = handler;
      synchronized (this) {
          this.mDirtyFlags |= 2;
      }
      notifyPropertyChanged(150);
      requestRebind();
  }

  @Override
  public void handleClick(int demo, View itemView) {
      TextIconPair<CharSequence, Drawable> secondaryData = (TextIconPair<CharSequence, Drawable>) this.secondaryData;
      ItemClickHandler<TextIconPair<CharSequence, Drawable>> handler =
        (ItemClickHandler<TextIconPair<CharSequence, Drawable>>) this.primaryData;
      if ((handler != null ? 1 : 0) != 0) {
          handler.onItemClick(itemView, secondaryData);
      }
  }

  @Override
  public void executeBindings() {
      long flags;
      Drawable iconDrawable = null;
      CharSequence title = null;
      int visibility = 0;

      synchronized (this) {
          flags = this.mDirtyFlags;
          this.mDirtyFlags = 0;
      }
      TextIconPair<CharSequence, Drawable> secondaryData = (TextIconPair<CharSequence, Drawable>) this.secondaryData;
      // Mask 5 is the pair changing or a full rebind. Example: a pair with a non-null drawable
      // sets visibility to 8 (GONE), so only the icon shows. A null drawable or a null pair keeps
      // 0 (VISIBLE) and clears the icon.
      if ((flags & 5) != 0) {
          if (secondaryData != null) {
              title = secondaryData.text;
              iconDrawable = secondaryData.icon;
          } else {
            title = null;
          }
          boolean hasIcon = ( iconDrawable != null );
          if ((flags & 5) != 0) {
            flags |= hasIcon ? 16 : 8;
          }
          // The text is hidden whenever an icon is shown
          if (hasIcon) {
              visibility = 8;
          }
      } else {
        iconDrawable = null;
      }
      if ((flags & 4) != 0) {
          this.container.setOnClickListener(this.clickListener);
      }
      if ((flags & 5) != 0) {
          TextViewBindingAdapter.setText(this.titleText, title);
          this.titleText.setVisibility(visibility);
          BindingAdapters.setIconDrawable(this.iconImage, iconDrawable);
      }
  }
}
