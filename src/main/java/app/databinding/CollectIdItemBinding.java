/*
 * Binds a CollectId item into a clickable card that shows the product model and an image.
 * setVariable stores the item (id 89) in tertiaryView, and setItemClickListener stores the
 * listener (id 152) in quaternaryView. executeBindings snapshots and clears the dirty flags,
 * derives the model text and an image URL from the product's media, and attaches the shared
 * ClickListener to the card on a full rebind. A click is handled by onClick, which passes the
 * current item to the listener if one is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.adapters.TextBindingAdapter;
import listeners.ItemClickListener;
import app.listeners.ClickListener;
import app.res.DrawableUtils;
import se.velrivik.pitch.model.entities.response.collectid.CollectId;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdArtifacts;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdMedia;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CollectIdItemBinding extends CommonBinding implements ClickListener.ClickHandler {
    // 1: item, 2: click listener, 4: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatImageView productImage;
    /**
     * Created once in the constructor with this binding as its handler and 1 as its id, then set
     * on the card during a full rebind.
     */
    public final ClickListener clickListener;

    public CollectIdItemBinding(View root, DataBindingComponent dataBindingComponent) {
        // Four view slots are mapped with no includes and no id map: the layout root, the card,
        // the image and the text.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once from the layout.
    private CollectIdItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] result) {
        // There are no observed fields; slot 3 (the text view) and slot 1 (the card) are passed to
        // the superclass as primaryView and secondaryView.
        super(dataBindingComponent, root, 0, (AppCompatTextView) result[3], (MaterialCardView) result[1]);
        ((AppCompatTextView) this.primaryView).setTag(null);
        ((RelativeLayout) result[0]).setTag(null);
        this.productImage = (AppCompatImageView) result[2];
        this.productImage.setTag(null);
        ((MaterialCardView) this.secondaryView).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Assigned before invalidateAll so that it exists when the full rebind sets it on the
        // card.
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 89 stores the item and sets bit 1, id 152 stores the listener, and any other id
        // returns false.
        if (89 == variableId) {
            this.tertiaryView = (CollectId) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(89);
            requestRebind();
        } else if (152 == variableId) {
            setItemClickListener((ItemClickListener<CollectId>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 2 is set but is not tested by executeBindings; onClick reads quaternaryView at click
     * time, so a new listener takes effect on the next click without a view update.
     */
    public final void setItemClickListener(ItemClickListener<CollectId> itemClickListener) {
        this.quaternaryView = itemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CollectId item = (CollectId) this.tertiaryView;
        // 5 is item (1) or full rebind (4).
        long itemDirtyFlags = dirtyFlags & 5L;
        boolean hasSmall = false;
        String string2Show;
        CollectIdArtifacts artifacts;
        String small;
        if (itemDirtyFlags != 0L) {
            CollectIdProduct product;
            // Each step of the product, media, artifacts and small chain falls back to null, so a
            // missing link anywhere gives a null small image and null model text.
            if (item != null) {
                product = item.getProduct();
            } else {
                product = null;
            }
            List<CollectIdMedia> media;
            if (product != null) {
                string2Show = product.getModel();
                media = product.getMedia();
            } else {
                media = null;
                string2Show = null;
            }
            CollectIdMedia mediaFirst;
            if (media != null) {
                mediaFirst = (CollectIdMedia) ViewDataBinding.r(0, media);
            } else {
                mediaFirst = null;
            }
            if (mediaFirst != null) {
                artifacts = mediaFirst.getArtifacts();
            } else {
                artifacts = null;
            }
            if (artifacts != null) {
                small = artifacts.getSmall();
            } else {
                small = null;
            }
            // hasSmall decides between the small image and the thumb below.
            hasSmall = small != null;
            if (itemDirtyFlags != 0L) {
                // Bit 16 marks a small image and bit 8 marks none; bit 8 is what allows the thumb
                // to be read on the next line.
                if (hasSmall) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
        } else {
            artifacts = null;
            string2Show = null;
            small = null;
        }
        // The thumb is only read when there is no small image.
        String artThumb = (8L & dirtyFlags) != 0L && artifacts != null ? artifacts.getThumb() : null;
        long bindDirtyFlags = 5L & dirtyFlags;
        // For example, a non-null small is used as the URL; when small is null but the artifacts
        // carry a thumb, the thumb is used; when both are null, the URL is null.
        String imageUrl = bindDirtyFlags != 0L ? hasSmall ? small : artThumb : null;
        if (bindDirtyFlags != 0L) {
            TextBindingAdapter.setText((AppCompatTextView) primaryView, string2Show);
            AppCompatImageView view = productImage;
            // The URL and a drawable loaded from a fixed resource id are passed to bindImageUrl
            // together.
            BindingAdapters.bindImageUrl(view, imageUrl, DrawableUtils.getDrawable(view.getContext(), 2131231743), null, null, null, null, null);
        }
        // The click listener is attached only on a full rebind (bit 4), which means after
        // construction or invalidateAll.
        if ((dirtyFlags & 4L) != 0L) {
            ((MaterialCardView) this.secondaryView).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int position, View view1) {
        // Reads the item at click time, so a click after setVariable but before the next rebind
        // reports the new item.
        CollectId item = (CollectId) this.tertiaryView;
        ItemClickListener<CollectId> hasListener = (ItemClickListener) this.quaternaryView;

        // With no listener set, the click is ignored.
        if ((hasListener != null)) {
            hasListener.onItemClick(item);
        }
    }
}
