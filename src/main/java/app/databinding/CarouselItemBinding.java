/*
 * Binds one carousel card: a Carousel item's image, description and call-to-action text, plus an
 * item click listener fired from the button. E stores the item in secondaryView (bit 0x1), and
 * setItemClickListener stores the listener in quaternaryView (bit 0x2). n reads the item and
 * updates the views, while handleClick reads both fields at tap time and hands the current item to
 * the listener. u seeds bit 0x4, so the first pass also attaches the button's ClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import com.google.android.material.button.MaterialButton;

import adapters.TextAdapters;
import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.carousel.Carousel;
import se.velrivik.pitch.model.entities.carousel.CarouselCTAButton;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CarouselItemBinding extends CommonBinding implements ClickListener.ClickHandler {

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final ClickListener clickListener;

    /**
     * Bits are 0x1 for item changed, 0x2 for listener changed and 0x4 for the first pass. n clears
     * all of them at its start.
     */
    public long dirtyFlags = -1;

    public CarouselItemBinding(View view, d_2 bindingComponent) {
        Object[] objects = ViewDataBinding.w(bindingComponent, view, 4, null, null);
        super(bindingComponent, view, 0, (MaterialButton) objects[3], (TextView) objects[2]);
        ((MaterialButton) primaryView).setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        image = (AppCompatImageView) objects[1];
        image.setTag(null);
        ((TextView) tertiaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        clickListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int fieldId, @Nullable Object value) {
        if (89 == fieldId) {
            // The item is assigned here directly, yet it marks bit 0x1 and notifies id 89 just as
            // a setter would.
            secondaryView = (Carousel) value;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(89);
            z();
        } else if (136 == fieldId) {
            setItemClickListener((ItemClickListener) value);
        } else {
            return false;
        }
        return true;
    }

    public void setItemClickListener(@Nullable ItemClickListener<Carousel> itemClickListener) {
        quaternaryView = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        m(136);
        z();
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Both values are read when the tap happens, so a listener set after binding still
        // receives the latest item. With no listener the tap is ignored, and a null item is passed
        // through as null.
        Carousel tagView = (Carousel) this.secondaryView;
        ItemClickListener<Carousel> itemClickListener = (ItemClickListener) this.quaternaryView;
        boolean itemOnClick = false;

        itemOnClick = itemClickListener != null;
        if (itemOnClick) {
            itemClickListener.onItemClick(tagView);
        }
    }

    @Override
    public final void n() {
        long flag;
        synchronized (this) {
            flag = dirtyFlags;
            dirtyFlags = 0;
        }
        String imageUrl = null;
        String buttonText = null;
        // Mask 0x5 means the item changed or this is the first pass; a listener-only change (0x2)
        // updates no view. With a null item, or an item without a CTA button, the texts and the
        // image URL stay null and are passed on as such.
        long twoFlags = flag & 0x5L;
        Carousel tagView = (Carousel) this.secondaryView;
        String description = null;

        if (twoFlags != 0) {
            if (tagView != null) {
                CarouselCTAButton button = tagView.getCtaButton();
                imageUrl = tagView.getImageUrl();
                description = tagView.getDescription();

                if (button != null) {
                    buttonText = button.getButtonText();
                }
            }

        }
        if ((flag & 0x4L) != 0) {
            ((MaterialButton) primaryView).setOnClickListener(clickListener);
        }
        if (twoFlags != 0) {
            TextAdapters.bindText((MaterialButton) primaryView, buttonText);
            BindingAdapters.loadImage(image, imageUrl, null, null, null, null, null, null);

            TextAdapters.bindText((TextView) tertiaryView, description);
        }
    }

    @Override
    public boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void u() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
