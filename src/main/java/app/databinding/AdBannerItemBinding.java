/*
 * Binds a single image view to an AdBanner and to an item click listener. Each setter ORs its own
 * bit into dirtyFlags (1 for the banner, 2 for the listener) and requests a rebind, while
 * invalidateAll resets the flags to 4. executeBindings then takes and clears the flags under the
 * object's lock and reapplies only the parts whose bits are set. A click on the image reaches
 * onClick through the ClickListener built with id 1, and onClick hands the current banner to the
 * listener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.utils.BindingAdapters;

public final class AdBannerItemBinding  extends AdBannerBinding implements ClickListener.ClickHandler {

    public final ClickListener clickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll call then replaces it with 4
     * before any rebind runs.
     */
    public long dirtyFlags = -1;

    public AdBannerItemBinding(View root, DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (AppCompatImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1,
                        null, null)[0]);

        this.bannerImage.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags= 4;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        // These ids match the ones each setter passes to notifyPropertyChanged; any other id
        // returns false and leaves the binding untouched.
        if (2 == variableId) {
            setBanner((AdBanner) variable);
        } else if (124 == variableId) {
            setBannerData((ItemClickListener<AdBanner>) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setBanner(AdBanner banner) {
        this.banner = banner;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setBannerData(ItemClickListener<AdBanner> bannerData) {
        this.bannerData = bannerData;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(124);
        requestRebind();
    }

    @Override
    public final void onClick(int number, View view) {
        // Both fields are read at click time, so the listener gets whatever banner is set then,
        // including null; only a null listener turns the click into a no-op.
        AdBanner ad = this.banner;

        ItemClickListener<AdBanner> listener = this.bannerData;

        if (listener != null) {
            listener.onItemClick(ad);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        AdBanner banner = null;
        String bannerImageLink = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            // Clearing inside the same lock as the copy means a setter that runs during the rebind
            // sets its bit for the next pass instead of having it wiped.
            this.dirtyFlags = 0;
        }

        banner = this.banner;

        // Mask 5 is the banner bit 1 plus the invalidate bit 4, so a listener-only change skips
        // the image reload: flags 2 give 2 & 5 = 0, and the listener is read at click time anyway.
        if ((dirtyFlags & 5) != 0) {
            if (banner != null) {
                bannerImageLink = banner.getImage_link();
            }

        }

        if ((dirtyFlags & 4) != 0) {
            this.bannerImage.setOnClickListener(this.clickListener);
        }

        if ((dirtyFlags & 5) != 0) {
            BindingAdapters.loadImageUrl(this.bannerImage, bannerImageLink,
                    DrawableUtils.getDrawable(this.bannerImage.getContext(),
                            2131231735));
        }
    }

    @Override
    public final boolean x(int localFieldId, int actionId, Object obj) {
        return false;
    }
}
