/*
 * Binds one player row: a round avatar, a name text, and a background that shows whether this
 * row's item equals the value held by a shared selection LiveData. setVariable and setData store
 * the item or the LiveData and set bit 1 or bit 0; x() sets bit 0 when the registered LiveData
 * changes. n() reads and clears the bits. It reloads the avatar and name only when the item or a
 * full rebind is pending, but recomputes the background on any change.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import bindingadapters.TextBindingAdapters;
import drawables.DrawableUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import se.velrivik.pitch.model.entities.PlayerListItem;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PlayerListItemBinding extends CommonBinding {
    // bit 0: selection LiveData, bit 1: item, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    public PlayerListItemBinding(final View view, final DataBindingComponent dataBindingComponent) {
        // No viewIdMap is given, so all three slots (root layout, avatar, name) are filled from
        // layout tags.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private PlayerListItemBinding(final View view, final DataBindingComponent dataBindingComponent, final Object[] array) {
        super((Object) dataBindingComponent, view, 1, (View) (CircleImageView) array[1], (View) (AppCompatTextView) array[2]);
        ((CircleImageView) this.primaryView).setTag(null);
        this.rootLayout = (ConstraintLayout) array[0];
        this.rootLayout.setTag(null);
        ((AppCompatTextView) this.secondaryView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        this.u();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (89 == n) {
            this.item = (PlayerListItem) o;
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            this.m(89);
            this.z();
        } else {
            if (220 != n) {
                return false;
            }
            this.setData((LiveData) o);
        }
        return true;
    }

    public final void setData(final LiveData<PlayerListItem> liveData) {
        // Slot 0 here is the same slot that x() checks, so a change in this LiveData reaches the
        // selection path.
        this.updateLiveDataRegistration(0, liveData);
        this.selectedItem = liveData;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.m(220);
        this.z();
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PlayerListItem playerItem = (PlayerListItem) this.item;
        final LiveData liveData = (LiveData) this.selectedItem;
        final long n = dirtyFlags & 0x7L;
        PlayerListItem playerListItem = null;
        String s;
        Drawable drawable;
        String fullName;
        if (n != 0L) {
            // Image URL and name are read only when bit 1 (item) or bit 2 (full rebind) is set. On
            // a pure selection change they stay null, and the image and text setters below are
            // skipped under the same mask.
            if ((dirtyFlags & 0x6L) != 0x0L && playerItem != null) {
                s = playerItem.getImageUrl();
                fullName = playerItem.getFullName();
            } else {
                s = null;
                fullName = null;
            }
            if (liveData != null) {
                playerListItem = (PlayerListItem) liveData.getValue();
            }
            boolean b;
            // A null item never counts as selected, even when the LiveData also holds null.
            if (playerItem != null) {
                b = playerItem.equals(playerListItem);
            } else {
                b = false;
            }
            if (n != 0L) {
                dirtyFlags |= b ? 16L : 8L;
            }
            Context context;
            int n3;
            // Example: for item A with the LiveData holding A, this picks bg_player_selected. If
            // the LiveData moves to B, x() sets only bit 0, so this pass switches the background
            // to bg_player_selector and leaves the avatar and name as they are.
            if (b) {
                context = this.rootLayout.getContext();
                n3 = se.velrivik.pitch.juarez.R.drawable.bg_player_selected;
            } else {
                context = this.rootLayout.getContext();
                n3 = se.velrivik.pitch.juarez.R.drawable.bg_player_selector;
            }
            drawable = DrawableUtils.getDrawable(context, n3);
        } else {
            fullName = null;
            drawable = null;
            s = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            // Only the URL is passed; the six remaining image arguments are null.
            BindingAdapters.loadImage((CircleImageView) this.primaryView, s, null, null, null, null, null, null);
            TextBindingAdapters.setText((AppCompatTextView) this.secondaryView, fullName);
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            this.rootLayout.setBackground(drawable);
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Sets only the full-rebind bit. Because n() tests the masks 0x6 and 0x7, this one bit
            // refreshes the avatar, the name and the background together.
            this.dirtyFlags = 4L;
        }
        this.z();
    }

    @Override
    public final boolean x(final int n, final int n2, final Object o) {
        // The first argument must be 0, the LiveData slot registered in setData; any other slot
        // returns false. A change is recorded only when the second argument is 0, and it sets bit
        // 0 so that the next n() pass recomputes the background.
        boolean changed = false;
        if (n != 0) {
            return false;
        }
        final LiveData liveData = (LiveData) o;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
}
