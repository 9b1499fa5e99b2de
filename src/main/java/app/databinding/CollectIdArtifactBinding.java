/*
 * Binds one media item to a framed image view. setVariable stores the item and marks it dirty,
 * then executeBindings reads the item's artifact thumbnail and hands it to
 * BindingAdapters.loadImage. The dirtyFlags word is shared by setVariable, invalidateAll and
 * executeBindings, and each of them touches it under the object's monitor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.collectid.CollectIdArtifact;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CollectIdArtifactBinding extends CollectIdBindingBase {
    // Bit 1: item, bit 2: invalidate all.
    public long dirtyFlags = -1L;
    public final FrameLayout frameLayout;
    public final ImageView imageView;

    public CollectIdArtifactBinding(View root, DataBindingComponent bindingComponent) {
        super(root, bindingComponent);
        // mapBindings returns 2 views from the root: the frame layout at index 0 and the image
        // view at index 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the invalidate-all bit here makes the first pass bind the image even if no item
        // is ever set. In that case the thumbnail string passed to loadImage is null.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (89 == variableId) {
            item = (CollectIdProductHistoryMediaItem) variable;
            synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared in one locked step. A setVariable call that lands
            // during the pass sets a fresh bit for the next pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CollectIdProductHistoryMediaItem item = this.item;
        String str = null;
        // Mask 3 covers the item bit and the invalidate-all bit. After the constructor the flags
        // are 2, and 2 & 3 = 2, so the image is bound.
        long dirtyData = dirtyFlags & 3;
        if (dirtyData != 0) {
            CollectIdArtifact artifact = null;
            if (item != null) {
                artifact = item.getArtifacts();
            }
            if (artifact != null) {
                str = artifact.getThumbnail();
            }
        }
        if (dirtyData != 0) {
            BindingAdapters.loadImage(this.imageView, str, null, null, null, null, null, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
        return false;
    }
}
