/*
 * Binds a profile ad slot: an AdWebView inside a FrameLayout. The only variable is a
 * ProfileFragment. executeBindings follows it to its view model's selectedAd LiveData, keeps that
 * registered in slot 0 and hands its current value to BindingAdapters.loadAd. On a full rebind it
 * first calls clearAd on the web view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ads.AdModel;
import app.places.ProfileViewModel;
import se.velrivik.pitch.googleads.webview.AdWebView;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ProfileAdBinding2 extends ItemBindingBase {

    /**
     * Bits: 0x1 selectedAd changed, 0x2 fragment set, 0x4 full rebind.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;

    public ProfileAdBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ProfileAdBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 1, (AdWebView) bindings[1]);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        ((AdWebView) this.primaryData).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // Only id 62 is accepted; the fragment is stored in secondaryData and sets 0x2.
            this.secondaryData = (ProfileFragment) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Field 0 is the selected ad of the profile view model.
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Only slot 0 exists; fieldId 0 sets 0x1 and returns true, and anything else returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData selectedAd = (androidx.lifecycle.MutableLiveData) object;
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
        ProfileFragment secondaryData = (ProfileFragment) this.secondaryData;
        // Any of the three bits leads to loadAd, since the ad depends on the fragment, its view
        // model and the LiveData change alike.
        long selectedAdFlags = dirtyFlags & 0x7L;
        AdModel.AdLoadResult secondaryDataProfileViewModelSelectedAdGetValue = null;

        if (selectedAdFlags != 0L) {
            ProfileViewModel secondaryDataProfileViewModel;
            if (secondaryData != null) {
                secondaryDataProfileViewModel = secondaryData.getProfileViewModel();
            } else {
                secondaryDataProfileViewModel = null;
            }
            LiveData secondaryDataProfileViewModelSelectedAd;
            if (secondaryDataProfileViewModel != null) {
                secondaryDataProfileViewModelSelectedAd = secondaryDataProfileViewModel.selectedAd;
            } else {
                secondaryDataProfileViewModelSelectedAd = null;
            }
            // Registering null when the fragment or view model is missing ends observation of the
            // previous ad.
            updateLiveDataRegistration(0, secondaryDataProfileViewModelSelectedAd);
            if (secondaryDataProfileViewModelSelectedAd != null) {
                secondaryDataProfileViewModelSelectedAdGetValue = (AdModel.AdLoadResult) secondaryDataProfileViewModelSelectedAd.getValue();
            }
        }
        // On a full rebind clearAd runs before loadAd below, in the same pass.
        if ((dirtyFlags & 0x4L) != 0L) {
            BindingAdapters.clearAd((AdWebView) this.primaryData);
        }
        if (selectedAdFlags != 0L) {
            // A missing fragment, view model or value passes null as the ad.
            BindingAdapters.loadAd((AdWebView) this.primaryData, secondaryDataProfileViewModelSelectedAdGetValue);
        }
    }
}
