/*
 * Loads the URL of an ImageDescription into one image view, which is also the layout root.
 * setVariable accepts only id 89, stores the value in rootLayout and sets bit 1, while
 * invalidateAll sets bit 2. executeBindings snapshots and clears the bits under the object's
 * monitor and reloads the image when either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.ImageDescription;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ImageDescriptionBinding extends RootBinding {
    public long dirtyFlags = -1;
    public final AppCompatImageView imageView;

    public ImageDescriptionBinding(View root, DataBindingComponent bindingComponent) {
        // A single slot is mapped: the root view is itself the image, at index 0.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ImageDescriptionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, 0, bindingComponent);
        this.imageView = (AppCompatImageView) bindings[0];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false without touching any state.
        if (89 != variableId) {
            return false;
        }
        this.rootLayout = (ImageDescription) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(89);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageDescription imageDescription = (ImageDescription) this.rootLayout;
        String image = null;
        long dirtyFlagsForRootLayout = dirtyFlags & 3;
        // The URL stays null when the description is null or neither bit is set.
        if (!(dirtyFlagsForRootLayout == 0 || imageDescription == null)) {
            image = imageDescription.getUrl();
        }
        if (dirtyFlagsForRootLayout != 0) {
            // Called even with a null URL, as after setVariable(89, null); every other image
            // option is passed as null.
            BindingAdapters.loadImage(this.imageView, image, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // No LiveData or observable fields are registered, so no change callback is handled.
        return false;
    }
}
