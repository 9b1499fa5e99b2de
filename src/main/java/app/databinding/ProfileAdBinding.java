/*
 * Shows an ad banner through an included banner binding inside a frame. The fragment is the only
 * input: executeBindings reaches its view model's adBanner LiveData and observes it as local field
 * 0, so emissions set bit 0x1 through x. It then pushes the banner and the fragment's click
 * listener into the included binding, hiding that binding's root when there is no banner.
 * Lifecycle owner, invalidation and pending-state checks are forwarded to the included binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import app.places.ProfileViewModel;

public final class ProfileAdBinding extends ProfileBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);

  static {
    String[] layouts = {"item_banner"};
    sIncludes.a(0, new int[]{1}, new int[]{se.velrivik.pitch.juarez.R.layout.item_banner}, layouts);
  }

  // 0x1 ad banner, 0x2 fragment, 0x4 full rebind
  public long dirtyFlags = -1L;

  public final AdBannerBinding adBannerBinding;

  public final FrameLayout adContainer;

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.adBannerBinding.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0, the adBanner LiveData, is handled, and only its fieldId 0 sets bit 0x1 and
   * returns true.
   */
  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    androidx.lifecycle.MutableLiveData adBannerData = (androidx.lifecycle.MutableLiveData) object;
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
    ProfileFragment fragment = this.fragment;
    // 0x7 covers a banner change, a fragment change and a full rebind; each re-reads the LiveData,
    // because a new fragment can bring a new view model.
    long bannerDirty = 0x7L & dirtyFlags;
    boolean value = false;
    AdBanner adBanner1 = null;
    ItemClickListener bannerClickListener = null;
    if (bannerDirty != 0L) {
      // The click listener depends only on the fragment, so a banner-only change (0x1) leaves it
      // null, and it is not pushed below.
      bannerClickListener = (dirtyFlags & 0x6L) != 0L && fragment != null ? fragment.bannerClickListener : null;
      ProfileViewModel viewModel;
      if (fragment != null) {
        viewModel = fragment.getViewModel();
      }
      else {
        viewModel = null;
      }
      LiveData adBannerData;
      if (viewModel != null) {
        adBannerData = viewModel.adBanner;
      }
      else {
        adBannerData = null;
      }
      // Registering on every pass moves observation to the current LiveData; a null LiveData
      // leaves local field 0 unobserved.
      updateLiveDataRegistration(0, adBannerData);
      if (adBannerData != null) {
        adBanner1 = ((AdBanner) adBannerData.getValue());
      }
      // No banner hides the included root: a LiveData holding null sets value to true, and setGone
      // below receives true.
      if (adBanner1 == null) {
        value = true;
      }
    }
    else {
      adBanner1 = null;
    }
    if ((dirtyFlags & 0x6L) != 0L) {
      this.adBannerBinding.setBannerData(bannerClickListener);
    }
    if (bannerDirty != 0L) {
      this.adBannerBinding.setBanner(adBanner1);
      BindingAdapters.setGone(this.adBannerBinding.mRoot, value);
    }
    // Flushing the included binding here applies its pending changes within this pass.
    this.adBannerBinding.executePendingBindings();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.adBannerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so a full rebind also refreshes the banner layout.
    this.adBannerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet;
    // Id 62 is the only variable; bit 0x2 drives both the listener push and the banner re-read.
    if (62 == variableId) {
      this.fragment = ((ProfileFragment) variable);
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(62);
      requestRebind();
      variableSet = true;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public ProfileAdBinding(View view, DataBindingComponent component) {
    this(component, view, mapBindings(component, view, 2, sIncludes, null));
  }

  private ProfileAdBinding(DataBindingComponent component, View view, Object[] bindings) {
    super(view, 1, component);
    // Slot 1 holds the included banner binding and slot 0 the container; the null check guards the
    // containing-binding link.
    this.adBannerBinding = ((AdBannerBinding) bindings[1]);
    if (this.adBannerBinding != null) {
      this.adBannerBinding.mContainingBinding = this;
    }
    this.adContainer = ((FrameLayout) bindings[0]);
    this.adContainer.setTag(null);
    view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }
}
