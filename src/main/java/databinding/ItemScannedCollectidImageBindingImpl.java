package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;

/**
 * The binding of item_scanned_collectid_image: one picture of a scanned collect-ID product's
 * carousel; the item (variable 89) is the picture's address.
 */
public final class ItemScannedCollectidImageBindingImpl extends ViewDataBinding {

  // long: 1 is the item, 2 a full rebind.
  public long dirtyFlags = -1L;

  public final ImageView imageView;

  public String item;

  public ItemScannedCollectidImageBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private ItemScannedCollectidImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    ((FrameLayout) bindings[0]).setTag(null);
    this.imageView = (ImageView) bindings[1];
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (89 == variableId) {
      this.item = (String) value;
      synchronized(this) {
        dirtyFlags |= 1;
      }
      notifyPropertyChanged(89);
      requestRebind();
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
    if ((dirtyFlags & 3) != 0) {
      BindingAdapters.loadImage(this.imageView, this.item, null, null, null, null, null, null);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
