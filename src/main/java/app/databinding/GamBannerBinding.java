/*
 * Binds a GAMBanner to a single ad container. E() accepts the banner under variable id 89 and
 * marks bit 1, u() marks bit 2 for a full rebind, and n() clears the flags and pushes visibility
 * and the ad id and size to BindingAdapters. The dirty bits are read and cleared under the
 * object's lock, so a flag set from another thread is not lost between the read and the reset.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.AdSize;

import app.config.AppSettings;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.gam.GAMBanner;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.JuarezFlavor;

public final class GamBannerBinding extends RootBinding {


    /**
     * Bit 1 means the banner changed and bit 2 means a full rebind. The constructor's u() call
     * replaces the initial -1 with 2.
     */
    public long mDirtyFlags = -1;

    public final FrameLayout adContainer;


    public GamBannerBinding(View view, DataBindingComponent bindingComponent) {
        super(view, 0, bindingComponent);
        Object[] mapBindings = w(bindingComponent, view, 1, null, null);
        this.adContainer = (FrameLayout) mapBindings[0];
        this.adContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        boolean handled = false;
        // Any other variable id is left unhandled and returns false.
        if (89 == variableId) {
            rootLayout = (GAMBanner) variable;

            synchronized (this) {
                mDirtyFlags |= 1L;
            }

            m(89);
            z();
            handled = true;
        }

        return handled;
    }

    @Override
    public final void n() {
        AdSize adSize;
        String adId;
        boolean withAds;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        GAMBanner gamBanner = (GAMBanner) rootLayout;
        // Mask 3 covers both bits. With no banner set, the ad id and size stay null and are still
        // passed to bindAd below.
        if ((dirtyFlags & 3) != 0 && gamBanner != null) {
            adSize = gamBanner.getAdSize();
            adId = gamBanner.getAdId();
        } else {
            adSize = null;
            adId = null;
        }
        if ((dirtyFlags & 2) != 0) {
            // Ads are shown unless the flavor config turns them off; a missing config shows them.
            AppSettings.Config config = JuarezFlavor.INSTANCE.getConfig();
            boolean withoutAds = false;
            if (config != null) {
                withoutAds = config.withoutAds;
            }
            withAds = !withoutAds;
        } else {
            withAds = false;
        }

        // A banner change alone (flags 1) rebinds the ad but leaves visibility as it was; only
        // flags containing 2 reapply it.
        if ((dirtyFlags & 2) != 0) {
            BindingAdapters.setVisible(adContainer, withAds);
        }
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindAd(adContainer, adId, adSize);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }
}
