/*
 * Binds a CollectIdProductHistoryMediaItem to an ImageView by loading the URL of its artifact's
 * original image, with one fixed drawable used both while loading and on error. setVariable stores
 * the item and sets dirty bit 0x1, u() resets the bits to 0x2 alone, and t() reports whether any
 * bit is pending. n() takes and clears the bits under the lock and, when either bit is set, reads
 * the item's artifacts and passes the original URL to BindingAdapters.loadImage. The item is not
 * observed, so x() turns down every change notification.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.model.entities.collectid.CollectIdArtifact;
import se.velrivik.pitch.model.entities.collectid.CollectIdProductHistoryMediaItem;
import se.velrivik.pitch.utils.BindingAdapters;
import androidx.core.content.ContextCompat;

@SuppressWarnings("unchecked")
public final class CollectIdMediaBinding extends CollectIdBindingBase {

    /**
     * Starts at -1 so every bit is set until the constructor's call to u() replaces it with 0x2;
     * the bits follow the flag mapping at the end of the class.
     */
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout container;
    public final ImageView imageView;

    public CollectIdMediaBinding(View argRoot, DataBindingComponent bindingComponent) {
        // The inflated root yields two bound views, and no extra views are looked up by id because
        // no id map is passed.
        this(argRoot, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, argRoot, 2, null, null));
    }

    private CollectIdMediaBinding(View argRoot, DataBindingComponent bindingComponent, Object[] bindings) {
        super(argRoot, bindingComponent);
        this.container = (FrameLayout) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.container.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        // Storing this binding under the dataBinding tag on the root lets the root view be mapped
        // back to this object later.
        argRoot.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        u();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending bits, since the 0x2 bit alone already
            // makes n() redo the whole image load.
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        boolean bindingSet;
        // Any other variable id returns false, so the caller can tell that the value was not bound
        // here.
        if (89 == variableId) {
            this.mMediaItem = (CollectIdProductHistoryMediaItem) obj;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(89);
            z();
            bindingSet = true;
        } else {
            bindingSet = false;
        }
        return bindingSet;
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then zeroing the bits inside one lock means a change marked while n()
            // runs is kept for the next pass and not lost.
            this.dirtyFlags = 0L;
        }
        CollectIdProductHistoryMediaItem mediaItem = mMediaItem;
        // 0x3 covers both the item bit and the invalidate-all bit, so either one leads to a fresh
        // image load.
        long mediaItemFlags = dirtyFlags & 0x3L;
        String mediaItemArtifactsOriginal = null;
        if (mediaItemFlags != 0L) {
            CollectIdArtifact mediaItemArtifacts;
            if (mediaItem != null) {
                mediaItemArtifacts = mediaItem.getArtifacts();
            } else {
                mediaItemArtifacts = null;
            }
            // A null item or null artifacts leaves the URL null, and that null URL is still passed
            // to loadImage.
            if (mediaItemArtifacts != null) {
                mediaItemArtifactsOriginal = mediaItemArtifacts.getOriginal();
            }
        }
        if (mediaItemFlags != 0L) {
            ImageView view = this.imageView;
            // same drawable as error and placeholder
            BindingAdapters.loadImage(view, mediaItemArtifactsOriginal, ContextCompat.getDrawable(view.getContext(), 2131231385),
                    ContextCompat.getDrawable(this.imageView.getContext(), 2131231385), null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mediaItem
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
