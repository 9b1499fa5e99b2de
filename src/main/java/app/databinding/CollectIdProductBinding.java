/*
 * Binds a product tile: the product's model text, an icon whose image comes from the product's
 * media artifacts, and a card that reports clicks to an item click listener. Setting the product
 * ORs bit 1 into dirtyFlags, setting the listener ORs bit 2, and invalidateAll resets the flags to
 * 4. executeBindings copies and clears the flags under lock, derives the text and image URL only
 * when bit 1 or 4 is set, and attaches the card's click listener only on bit 4. Clicks come back
 * through the ClickListener with id 1 to onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

import listeners.ItemClickListener;
import adapters.TextAdapters;
import app.listeners.ClickListener;
import resources.DrawableUtils;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdArtifacts;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdMedia;
import se.velrivik.pitch.model.entities.response.collectid.CollectIdProduct;
import se.velrivik.pitch.utils.BindingAdapters;

public final class CollectIdProductBinding  extends IncludedItemBinding implements ClickListener.ClickHandler {


    /**
     * Maps the addCollectId view to slot 4 of the array mapBindings fills, which the private
     * constructor passes to the superclass as the FloatingActionButton.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.addCollectId, 4);
    }

    public final AppCompatImageView icon;
    public final ClickListener clickListener;

    public long dirtyFlags = -1;

    public CollectIdProductBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, viewIds));
    }

    private CollectIdProductBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots used: 0 wrapper layout, 1 card, 2 icon, 3 subtitle text, 4 the mapped button; the
        // text and card go to the superclass and are read back below through secondaryView and
        // tertiaryView.
        super(bindingComponent, root, 0,
                (FloatingActionButton) bindings[4],
                (AppCompatTextView) bindings[3],
                (MaterialCardView) bindings[1]);

        AppCompatTextView subtitle = (AppCompatTextView) this.secondaryView;
        subtitle.setTag(null);

        RelativeLayout wrapper = (RelativeLayout) bindings[0];
        wrapper.setTag(null);

        AppCompatImageView icon = (AppCompatImageView) bindings[2];
        this.icon = icon;

        this.icon.setTag(null);

        MaterialCardView card = (MaterialCardView) this.tertiaryView;

        card.setTag(null);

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

        // Id 89 stores the product inline rather than through a setter, with the same flag, notify
        // and rebind steps the listener setter uses for id 152.
        if (89 == variableId) {
            this.product = (CollectIdProduct) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (152 == variableId) {
            setItemClickListener((ItemClickListener<CollectIdProduct>) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public final void setItemClickListener(ItemClickListener<CollectIdProduct> itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        CollectIdProduct product = null;
        List<CollectIdMedia> productMediaList = null;
        CollectIdArtifacts artifacts = null;
        CollectIdMedia collectIdMedia = null;
        String productModel = null;
        String smallImage = null;
        boolean hasSmallImage = false;
        String largeImage = null;
        String imageUrl = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        product = (CollectIdProduct) this.product;

        // Each lookup step tolerates a null predecessor, so a missing product, media list, media
        // entry or artifacts object leaves smallImage null.
        if ((dirtyFlags & 5) != 0) {
            if (product != null) {
                productMediaList = product.getMedia();

                productModel = product.getModel();
            }
            if (productMediaList != null) {
                collectIdMedia = (CollectIdMedia) ViewDataBinding.r(0, productMediaList);

            }

            if (collectIdMedia != null) {
                artifacts = collectIdMedia.getArtifacts();
            }

            if (artifacts != null) {
                smallImage = artifacts.getSmall();
            }

                hasSmallImage = smallImage != null;
            // Bits 16 and 8 are written only into the local copy of the flags and record which
            // branch applies: 16 when a small image exists, 8 when the thumb must be read instead.
            if ((dirtyFlags & 5) != 0) {
                if (hasSmallImage) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }

            if ((dirtyFlags & 8) != 0) {

                    if (artifacts != null) {
                        largeImage = artifacts.getThumb();
                    }
            }
            // Example: small "s" and thumb "t" give "s"; small null and thumb "t" give "t"; no
            // artifacts at all give null, which is still passed to loadImage.
            if ((dirtyFlags & 5) != 0) {
                if (hasSmallImage) {
                    imageUrl = smallImage;
                } else {
                    imageUrl = largeImage;
                }
            }
        }

        if ((dirtyFlags & 5) != 0) {
            TextAdapters.setText((AppCompatTextView) this.secondaryView, productModel);
            BindingAdapters.loadImage(this.icon, imageUrl,
                    DrawableUtils.getDrawable(this.icon.getContext(),
                            2131231743),
                    null,
                    null,
                    null,
                    null,
                    null);
        }

        // The card's click listener is attached only on a full invalidate, which the constructor
        // triggers, so later product or listener changes leave it as is.
        if ((dirtyFlags & 4) != 0) {
            ((MaterialCardView) this.tertiaryView).setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClick(int number, View view) {
        // Reads the product and listener at click time; a null product is still passed on, and
        // only a null listener makes the click do nothing.
        CollectIdProduct product = (CollectIdProduct) this.product;

        ItemClickListener listener = (ItemClickListener) this.itemClickListener;

        if (listener != null) {
            listener.onItemClick(product);
        }
    }

    @Override
    public final boolean x(int localFieldId, int actionId, Object obj) {
        return false;
    }
}
