/*
 * Binds one list item to an ad web view. setVariable stores the item and marks bit 0x1, and
 * invalidateAll marks bit 0x2. executeBindings turns those bits into calls on shared binding
 * adapters. On a full invalidation the web view is set up and shown or hidden by the flavor's
 * feature switches, and on either bit the item's load result is handed to the view. The flags are
 * read and cleared under the object's lock, so a change made while bindings run is kept for the
 * next pass.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ads.AdModel;
import app.config.AppSettings;
import items.AdItem;
import se.velrivik.pitch.googleads.webview.AdWebView;

public final class AdWebViewBinding extends ItemBindingBase {
  public long mDirtyFlags = -1L;

  public AdWebViewBinding(View root, DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
  }

  private AdWebViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, root, 0, ((AdWebView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((AdWebView) this.primaryData).setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so the -1 from the field initializer becomes 2 when the
        // constructor calls this.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
        // Only variable 89 is accepted, and a value that is not an AdItem makes the cast throw.
        // Other ids return false and leave the flags alone.
        if (89 == variableId) {
            this.data = (AdItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
            variableSet = true;
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    AdItem item = (AdItem) this.data;
    // Mask 0x3 covers both a new item and a full invalidation. With no item set, the load result
    // passed on is null.
    long itemFlags = dirtyFlags & 0x3L;
    AdModel.AdLoadResult itemLoadResult = itemFlags != 0L && item != null ? item.loadResult : null;
    long initFlags = dirtyFlags & 0x2L;
    boolean webEnabled = false;

    if (initFlags != 0L) {
      AppSettings.Features features = se.velrivik.pitch.utils.FlavorConfig.current.features();
      if (features != null) {
        webEnabled = features.webDisabled;
      }
      // Inverts the switch. Null features leave false, which becomes true (visible), while
      // webDisabled true ends as false and hides the view.
      webEnabled ^= true;
    }
    if (initFlags != 0L) {
      se.velrivik.pitch.utils.BindingAdapters.initAdWebView((AdWebView) this.primaryData);
      se.velrivik.pitch.utils.BindingAdapters.setVisible((AdWebView) this.primaryData, webEnabled);
    }
    if (itemFlags != 0L) {
      se.velrivik.pitch.utils.BindingAdapters.loadAd((AdWebView) this.primaryData, itemLoadResult);
    }
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
