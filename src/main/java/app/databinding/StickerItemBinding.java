/*
 * Binds a shop sticker card: an image, title and formatted price come from a StickerInfo. A
 * floating action button shows only when the sticker is in the selected-sticker set, and two image
 * views show only when it is not. Setters and the observed selection LiveData set bits in
 * mDirtyFlags (0x1 selection, 0x2 item click listener, 0x4 sticker, 0x8 sticker-click listener,
 * 0x10 full invalidation). executeBindings clears them under the lock and updates only the views
 * whose masks match. Clicks on the floating button go to the item click listener and clicks on the
 * third image to the sticker-click listener, each receiving the current StickerInfo.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Set;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.model.entities.response.shop.StickerInfo;
import se.velrivik.pitch.utils.BindingAdapters;
import text.TextAdapter;

@SuppressWarnings("all")
public final class StickerItemBinding extends ProfileCardBinding implements ClickListener.ClickHandler {

    /**
     * Maps the shopStickerCard id to slot 7, so mapBindings fills that slot even though the card
     * has no binding expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatImageView mboundView1;
    public final AppCompatImageView mboundView2;
    public final ImageView mboundView3;
    // listeners
    public final ClickListener mcallback6;
    public final ClickListener mcallback5;

    static {
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.shopStickerCard, 7);
    }

    public StickerItemBinding(View root, DataBindingComponent bindingComponent) {
        // 8 is the bindings array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private StickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 7 go to views held by the base class, which is why tags are cleared below
        // through primaryView, subtitleView and titleView.
        super(bindingComponent, root
            , (FloatingActionButton) bindings[4]
            , (MaterialCardView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            );
        ((FloatingActionButton) this.primaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        ((AppCompatTextView) this.subtitleView).setTag(null);
        ((AppCompatTextView) this.titleView).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // listeners
        this.mcallback6 = new ClickListener(this, 2);
        this.mcallback5 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // mDirtyFlags starts at -1. 0x10 is in every mask of executeBindings, so the first
            // pass sets the listeners, price style, image, texts and selection state.
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData selectedStickers = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 122, 89, 168 and 221 are accepted; any other id returns false.
        if (122 == variableId) {
            this.mitemClickListener = (ItemClickListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(122);
            super.requestRebind();
        }
        else if (89 == variableId) {
            setStickerInfo((StickerInfo) variable);
        }
        else if (168 == variableId) {
            setOnStickerClick((ItemClickListener) variable);
        }
        else if (221 == variableId) {
            setSelectedStickers((LiveData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setStickerInfo(StickerInfo StickerInfo) {
        this.mstickerInfo = StickerInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is in no executeBindings mask; the listener is read only at click time.
     */
    public final void setOnStickerClick(ItemClickListener<StickerInfo> OnStickerClick) {
        this.monStickerClick = OnStickerClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    public final void setSelectedStickers(LiveData<Set<StickerInfo>> SelectedStickers) {
        // Registering before storing moves the observer from any previous LiveData to this one, so
        // only the current selection set triggers rebinds. Passing null removes the observer.
        updateLiveDataRegistration(0, SelectedStickers);
        this.mselectedStickers = SelectedStickers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(221);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int type, View source) {
        switch(type) {
            // This is the third image's click. The sticker may be null; only a missing listener
            // skips the call.
            case 1: {
                final StickerInfo stickerInfo = (StickerInfo) mstickerInfo;
                final ItemClickListener listener = (ItemClickListener) monStickerClick;
                if (listener != null) {
                    listener.onItemClick(stickerInfo);
                }
                break;
            }
            case 2: {
                final ItemClickListener listener = (ItemClickListener) mitemClickListener;
                final StickerInfo stickerInfo = (StickerInfo) mstickerInfo;
                if (listener != null) {
                    listener.onItemClick(stickerInfo);
                }
                break;
            }
        }
    }

    /**
     * Executes the data binding's changes relevant to the specific {@link View}s associated with this layout.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        final StickerInfo stickerInfo = (StickerInfo) mstickerInfo;
        final LiveData selectedStickers = (LiveData) mselectedStickers;
        // 0x15 covers the selection, sticker and invalidation bits, because the selected state
        // depends on both the set and the sticker.
        long selectionDirty = 0x15L & dirtyFlags;
        boolean selected = false;
        String title;
        boolean notSelected;
        String priceString;
        String imageUrl;

        if (selectionDirty != 0L) {
            // Sticker text and image are read only when the sticker or invalidation bit is set.
            // When only the selection changed they stay null, but they are not applied, because
            // their view updates use the same 0x14 guard.
            if ((dirtyFlags & 0x14L) != 0L) {
                float price;
                if (stickerInfo != null) {
                    imageUrl = stickerInfo.getImageUrl();
                    title = stickerInfo.getTitle();
                    price = stickerInfo.getPrice();
                } else {
                    // Without a sticker, the price string is formatted from 0.0.
                    price = 0.0F;
                    imageUrl = null;
                    title = null;
                }
                // Formats the price through the price string resource, with the price passed as a
                // Float argument.
                priceString = ((AppCompatTextView) subtitleView).getResources()
                        .getString(se.velrivik.pitch.juarez.R.string.price, Float.valueOf(price));
            } else {
                priceString = null;
                imageUrl = null;
                title = null;
            }
            Set selection;
            if (selectedStickers != null) {
                selection = (Set) selectedStickers.getValue();
            } else {
                selection = null;
            }
            // A null LiveData or a null set means not selected. Membership uses the set's
            // contains, so the sticker must equal one of its elements.
            if (selection != null) {
                selected = selection.contains(stickerInfo);
            }
            // Example: a set containing this sticker gives selected true, so the floating button
            // shows and the other two views are hidden; otherwise the reverse.
            notSelected = !selected;
        } else {
            notSelected = false;
            priceString = null;
            title = null;
            imageUrl = null;
        }
        if (selectionDirty != 0L) {
            BindingAdapters.bindVisible((FloatingActionButton) this.primaryView, selected);
            BindingAdapters.bindVisible(this.mboundView2, notSelected);
            BindingAdapters.bindVisible(this.mboundView3, notSelected);
        }
        if ((0x10L & dirtyFlags) != 0L) {
            ((FloatingActionButton) this.primaryView).setOnClickListener(mcallback6);
            this.mboundView3.setOnClickListener(mcallback5);
            // The price style is applied only on full invalidation.
            BindingAdapters.setPriceStyle((AppCompatTextView) this.subtitleView, true);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            // Only the URL is given; every other loadImage argument is null.
            BindingAdapters.loadImage(this.mboundView1, imageUrl, null, null, null, null, null, null);
            TextAdapter.setText((AppCompatTextView) this.subtitleView, priceString);
            TextAdapter.setText((AppCompatTextView) this.titleView, title);
        }
    }
}
