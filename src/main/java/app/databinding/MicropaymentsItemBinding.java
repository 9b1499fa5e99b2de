/*
 * Binds a micropayments row: an avatar loaded from the subtitle string, a "watch now" text
 * formatted with the title and shown only when a title exists, and a row click forwarded to the
 * ImageSource. The setters for image source (bit 1), subtitle (2) and title (4) set dirty bits and
 * request a rebind. Bit 8 is the full refresh set by invalidateAll. executeBindings clears the
 * bits and applies only the affected views.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindings.TextBinder;
import app.compat.DrawableResources;
import app.listeners.ClickListener;
import app.images.ImageSource;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

public final class MicropaymentsItemBinding extends AvatarTextBinding implements ClickListener.ClickHandler {

  public long mDirtyFlags = -1L;
  public final ConstraintLayout mboundView0;
  public final TextView mboundView2;
  public final ClickListener mCallback16;

  public MicropaymentsItemBinding(View view, DataBindingComponent bindingComponent) {
    // Three views are mapped: index 0 is the root layout, 1 the avatar and 2 the text.
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
  }

  private MicropaymentsItemBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ImageView) bindings[1]);
    this.avatarView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    view.setTag(R.id.dataBinding, this);
    this.mCallback16 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each recognized id goes through its setter, so the dirty bit and property notification
    // happen too; unknown ids return false.
    if (185 == variableId) {
      setImageSource((ImageSource) variable);
    } else if (249 == variableId) {
      setSubtitle((String) variable);
    } else if (204 == variableId) {
      setTitle((String) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setImageSource(ImageSource ImageSource) {
    // Bit 1 is part of no mask in executeBindings; the source is read only by onClick at click
    // time.
    this.imageSource = ImageSource;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(185);
    requestRebind();
  }

  @Override
  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(249);
    requestRebind();
  }

  @Override
  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.mDirtyFlags |= 4;
    }
    notifyPropertyChanged(204);
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0;
    }
    String subtitle = this.subtitle;
    String title = this.title;
    int subtitleVisibility = 0;
    String watchNowText;
    // Mask 12 is title or refresh. The string is formatted even for a null title, and a null title
    // then sets visibility 8 (GONE) instead of 0 (VISIBLE).
    if ((dirtyFlags & 12) != 0) {
      Resources resources = this.mboundView2.getResources();
      boolean hasTitle = true;
      watchNowText = resources.getString(R.string.micropayments_watch_now_for, title);
      if (title == null) {
        hasTitle = false;
      }
      if ((dirtyFlags & 12) != 0) {
        // Bits 32 and 16 only record the branch; nothing in this method reads them.
        dirtyFlags |= hasTitle ? 32L : 16L;
      }
      if (!hasTitle) {
        subtitleVisibility = 8;
      }
    } else {
      watchNowText = null;
    }
    // Mask 10 is subtitle or refresh: the subtitle string is handed to loadImage as the image,
    // with the same drawable resource passed in both drawable positions.
    if ((dirtyFlags & 10) != 0) {
      ImageView imageView = this.avatarView;
      BindingAdapters.loadImage(imageView, subtitle, DrawableResources.getDrawable(imageView.getContext(), 2131231385),
          DrawableResources.getDrawable(this.avatarView.getContext(), 2131231385), null, null, null, Boolean.TRUE);
    }
    if ((dirtyFlags & 8) != 0) {
      // The row listener depends on no variable, so it is attached only on a full refresh.
      this.mboundView0.setOnClickListener(this.mCallback16);
    }
    if ((dirtyFlags & 12) != 0) {
      TextBinder.setText(this.mboundView2, watchNowText);
      this.mboundView2.setVisibility(subtitleVisibility);
    }
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // The click is forwarded to the ImageSource set at click time; with none set the click is
    // ignored.
    ImageSource avatar = this.imageSource;
    boolean v = avatar != null;
    if (v) {
      avatar.onItemClicked();
    }
  }
}
