/*
 * Binds a chat Attachment into a row with an image, a circular progress indicator and text views,
 * and observes three LiveData values taken from the item. The constructor maps eight views, two of
 * them through the static id map, tags the root and forces a full rebind. setVariable stores the
 * item. x routes LiveData changes by local field id to dirty bits 1, 2 or 4. executeBindings
 * snapshots and clears the flags, re-registers each LiveData whose own bit, the item bit or the
 * full bit changed, and then writes only the views covered by those bits.
 */
package app.databinding;

import android.graphics.drawable.BitmapDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.Date;

import app.adapters.TextBindingAdapter;
import se.velrivik.pitch.model.entities.chat.Attachment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ChatAttachmentBinding extends AttachmentBaseBinding {
    /**
     * Maps layout ids of views that have no binding expression to slots 6 and 7 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    // 1: size progress, 2: progress, 4: loading, 8: item, 16: full rebind
    public long mDirtyFlags = -1L;
    public final AppCompatImageView imageView;
    public final CircularProgressIndicator progressIndicator;

    static {
        sViewIdMap.put(io.intercom.android.R.id.image_holder, 6);
        sViewIdMap.put(se.velrivik.pitch.juarez.R.id.barrier_image, 7);
    }

    public ChatAttachmentBinding(View root, DataBindingComponent dataBindingComponent) {
        // Eight slots are mapped; slots 6 and 7 are filled through sViewIdMap.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, null, sViewIdMap));
    }

    // Receives the views mapped once from the layout.
    private ChatAttachmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] result) {
        // The 3 is the number of observed local fields, matching the LiveData slots 0 to 2
        // registered in executeBindings; slots 7, 6, 5, 3 and 4 become superclass fields.
        super(dataBindingComponent, root, 3, (Barrier) result[7], (MaterialCardView) result[6],
                (AppCompatTextView) result[5], (AppCompatTextView) result[3], (AppCompatTextView) result[4]);
        ((ConstraintLayout) result[0]).setTag(null);
        // Slot 1 is the attachment image and slot 2 is the progress indicator; their tags are
        // cleared after they are mapped.
        this.imageView = (AppCompatImageView) result[1];
        this.imageView.setTag(null);
        this.progressIndicator = (CircularProgressIndicator) result[2];
        this.progressIndicator.setTag(null);
        ((AppCompatTextView) this.createdAtText).setTag(null);
        ((AppCompatTextView) this.messageText).setTag(null);
        ((AppCompatTextView) this.sizeText).setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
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
            // Bit 16 is included in every mask that executeBindings tests, so a full rebind
            // re-reads and rewrites every view.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is size progress,
        // 1 is progress and 2 is loading; any other slot returns false.
        switch (localFieldId) {
            case 0: {
                LiveData sizeProgress = (LiveData) object;
                boolean changed = false;
                // Only fieldId 0 marks the size-progress bit; any other field id leaves the flags
                // untouched and returns false.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData progress = (androidx.lifecycle.MutableLiveData) object;
                return onChangeProgress(fieldId);
            }
            case 2: {
                LiveData loading = (LiveData) object;
                return onChangeLoading(fieldId);
            }
            default:
                return false;
        }
    }

    /**
     * Sets loading bit 4 when fieldId is 0 and returns true; other field ids return false.
     */
    public final boolean onChangeLoading(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
            return true;
        }
    }

    /**
     * Sets progress bit 2 when fieldId is 0 and returns true; other field ids return false.
     */
    public final boolean onChangeProgress(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 89 (the item) is accepted; it sets item bit 8, so every derived value and
        // LiveData registration is refreshed on the next pass.
        if (89 != variableId) {
            variableSet = false;
        } else {
            mItem = (Attachment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Attachment attachment = (Attachment) mItem;
        BitmapDrawable thumbnailDrawable;
        String sizeProgressValue;
        int progressValue;
        int loadingViewVisibility;
        Date createdAt;
        String textString;
        int sizeVisibility;
        String imageUrl;
        // 0x1f covers all five bits; when none is set, nothing is read and the zero and null
        // defaults below are used.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 0x18 is item (8) or full (16): the values read directly from the item are recomputed
            // only when the item was replaced or everything is being rebound.
            long itemDirtyFlags = dirtyFlags & 0x18L;
            if (itemDirtyFlags != 0L) {
                String parsedSize;
                if (attachment != null) {
                    imageUrl = attachment.getImageUrl();
                    parsedSize = attachment.getParsedSize();
                    createdAt = attachment.getCreatedAt();
                    textString = attachment.getText();
                    // The thumbnail drawable needs a Context, which is taken from the root view.
                    thumbnailDrawable = attachment.getThumbnailDrawable(mRoot.getContext());
                } else {
                    thumbnailDrawable = null;
                    imageUrl = null;
                    parsedSize = null;
                    createdAt = null;
                    textString = null;
                }
                // Bits 0x80 and 0x100 record which size branch was taken; the visibility below is
                // what reaches the view.
                boolean sizeMissing = parsedSize == null;
                if (itemDirtyFlags != 0L) {
                    if (sizeMissing) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // For example, a parsed size of null hides sizeText (GONE), and any non-null size
                // shows it.
                sizeVisibility = sizeMissing ? View.GONE : View.VISIBLE;
            } else {
                // These placeholders are never written to views, because the write block below
                // uses the same 0x18 mask.
                sizeVisibility = 0;
                thumbnailDrawable = null;
                imageUrl = null;
                createdAt = null;
                textString = null;
            }

            // 0x19 is size progress (1), item (8) or full (16); the registration is renewed on an
            // item change because the new item may return a different LiveData.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<String> sizeProgress;
                if (attachment != null) {
                    sizeProgress = attachment.getSizeProgress();
                } else {
                    sizeProgress = null;
                }
                // Registering in slot 0 makes later changes arrive at x with localFieldId 0; this
                // replaces any earlier registration in that slot.
                updateLiveDataRegistration(0, sizeProgress);
                if (sizeProgress != null) {
                    sizeProgressValue = sizeProgress.getValue();
                } else {
                    sizeProgressValue = null;
                }
            } else {
                sizeProgressValue = null;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                LiveData progress;
                if (attachment != null) {
                    progress = attachment.getProgress();
                } else {
                    progress = null;
                }
                updateLiveDataRegistration(1, progress);
                // safeUnbox turns a null item, LiveData or value into 0, so the indicator then
                // shows no progress.
                progressValue = ViewDataBinding.safeUnbox(progress != null ? (Integer) progress.getValue() : null);
            } else {
                progressValue = 0;
            }
            // 0x1c is loading (4), item (8) or full (16).
            long loadingDirtyFlags = dirtyFlags & 0x1cL;
            if (loadingDirtyFlags != 0L) {
                LiveData<Boolean> loading;
                if (attachment != null) {
                    loading = attachment.isLoading();
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // A null item, LiveData or value unboxes to false.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // For example, loading true shows the indicator (VISIBLE), while false or null
                // hides it (GONE).
                loadingViewVisibility = isLoading ? View.VISIBLE : View.GONE;
            } else {
                loadingViewVisibility = 0;
            }
        } else {
            loadingViewVisibility = 0;
            imageUrl = null;
            textString = null;
            sizeProgressValue = null;
            progressValue = 0;
            sizeVisibility = 0;
            createdAt = null;
            thumbnailDrawable = null;
        }

        // The item-derived views are written under the same 0x18 mask that computed their values,
        // so stale placeholders never reach them.
        if ((0x18L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageWithThumbnail(imageView, imageUrl, thumbnailDrawable);
            // Both time patterns are handed to bindTime along with createdAt, which may be null
            // when the item is null.
            BindingAdapters.bindTime((AppCompatTextView) createdAtText, createdAt, "h:mm", "HH:mm", null);
            TextBindingAdapter.setText((AppCompatTextView) messageText, textString);
            ((AppCompatTextView) sizeText).setVisibility(sizeVisibility);
        }
        // Progress is written only when its value was computed in this pass under mask 0x1a.
        if ((0x1aL & dirtyFlags) != 0L) {
            progressIndicator.setProgress(progressValue);
        }
        // The indicator's visibility follows the loading value computed under mask 0x1c.
        if ((0x1cL & dirtyFlags) != 0L) {
            progressIndicator.setVisibility(loadingViewVisibility);
        }
        if ((0x19L & dirtyFlags) != 0L) {
            // sizeText takes its text from the size-progress LiveData but its visibility from the
            // item's parsed size; after an item change both writes happen, because 0x18 falls
            // within 0x19.
            TextBindingAdapter.setText((AppCompatTextView) sizeText, sizeProgressValue);
        }
    }
}
