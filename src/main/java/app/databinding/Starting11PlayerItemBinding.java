/*
 * Binds one selectable player row. The setters store a player and two listeners in inherited
 * fields and set dirty bits. executeBindings then loads the avatar, sets the name and shows the
 * selected or the unselected icon according to getSelected(). A full invalidation also attaches
 * two ClickListener handlers to those icons. onClick passes the current player to the select or
 * unselect listener by the handler's source id, so a tap on the unselected icon calls the select
 * listener and a tap on the selected icon calls the unselect listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import listeners.ItemClickListener;
import app.resources.DrawableUtils;
import app.text.TextBindings;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.starting11.Starting11Player;
import se.velrivik.pitch.ui.custom.RoundedImageView;
import se.velrivik.pitch.utils.BindingAdapters;

public final class Starting11PlayerItemBinding extends AttachmentBaseBinding implements ClickListener.ClickHandler {
    // Bit 1: unselect listener, bit 2: select listener, bit 4: player, bit 8: invalidate all.
    public long dirtyFlags = -1L;
    public final TextView nameText;
    public final ClickListener unselectHandler;
    public final ClickListener selectHandler;

    public Starting11PlayerItemBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings finds 5 views: the root layout at 0, the avatar at 1, the name at 2 and the
        // two icon image views at 3 and 4.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private Starting11PlayerItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4], (RoundedImageView) bindings[1]);
        ((ImageView) unselectedIcon).setTag(null);
        ((ImageView) selectedIcon).setTag(null);
        ((RoundedImageView) avatar).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Handlers are built before invalidateAll so the first full pass can attach them.
        // selectHandler carries id 1 and unselectHandler id 2.
        this.unselectHandler = new ClickListener(this, 2);
        this.selectHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 167 stores the unselect listener inline, 121 goes to setListener and 89 to setPlayer.
        // Any other id returns false.
        if (167 == variableId) {
            unselectListener = (ItemClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(167);
            requestRebind();
        } else if (121 == variableId) {
            setListener((ItemClickListener) variable);
        } else if (89 != variableId) {
            return false;
        } else {
            setPlayer((Starting11Player) variable);
        }
        return true;
    }

    public final void setPlayer(Starting11Player player) {
        this.player = player;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    /**
     * No mask in executeBindings tests bit 2 or the unselect bit 1. onClick reads each listener
     * field at click time, so changing a listener needs no rebinding.
     */
    public final void setListener(ItemClickListener<Starting11Player> itemClickListener) {
        this.selectListener = itemClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(121);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean hasListener = false;
        Starting11Player startingPlayer;
        // Source 2 goes to unselectListener and source 1 to selectListener, each called with the
        // current player, which may be null. With no listener set, the click is ignored.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ItemClickListener listener = (ItemClickListener) this.unselectListener;
                startingPlayer = (Starting11Player) this.player;
                if (listener != null) {
                    hasListener = true;
                }
                if (hasListener) {
                    listener.onItemClick(startingPlayer);
                }
            }
        } else {
            ItemClickListener listener2 = (ItemClickListener) this.selectListener;
            startingPlayer = (Starting11Player) this.player;
            if (listener2 != null) {
                hasListener = true;
            }
            if (hasListener) {
                listener2.onItemClick(startingPlayer);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Starting11Player startingPlayer = (Starting11Player) this.player;
        String fullName = null;
        String imageUrl = null;
        boolean selected = false;
        int selectedIconVisibility = 0;
        int unselectedIconVisibility = 0;
        // Mask 12 is the player bit 4 plus the invalidate-all bit 8. With a null player, the name
        // and image URL stay null and selected stays false, so the row shows the unselected icon.
        if (((12 & dirtyFlags) != 0) && startingPlayer != null) {
            imageUrl = startingPlayer.getImageUrl();
            selected = startingPlayer.getSelected();
            fullName = startingPlayer.getFullName();
        }
        if ((12 & dirtyFlags) != 0) {
            int branchFlag;
            long updatedFlags;
            if (selected) {
                updatedFlags = dirtyFlags | 32;
                branchFlag = 128;
            } else {
                updatedFlags = dirtyFlags | 16;
                branchFlag = 64;
            }
            dirtyFlags = updatedFlags | ((long) branchFlag);
        }
        if ((12 & dirtyFlags) != 0) {
            int visibility;
            // Example: selected true gives the selected icon VISIBLE (0) and the unselected icon
            // GONE (8); false gives the reverse, so exactly one icon shows.
            if (selected) {
                visibility = 0;
            } else {
                visibility = 8;
            }
            selectedIconVisibility = visibility;
            if (selected) {
                visibility = 8;
            } else {
                visibility = 0;
            }
            unselectedIconVisibility = visibility;
        }
        if ((12 & dirtyFlags) != 0) {
            ((ImageView) unselectedIcon).setVisibility(unselectedIconVisibility);
            ((ImageView) selectedIcon).setVisibility(selectedIconVisibility);
            // The same placeholder drawable fills both of the first two drawable arguments, and
            // the remaining four are null.
            BindingAdapters.loadImage((RoundedImageView) avatar, imageUrl, DrawableUtils.getDrawable(((RoundedImageView) avatar).getContext(), R.drawable.chat_opponent_placeholder), DrawableUtils.getDrawable(((RoundedImageView) avatar).getContext(), R.drawable.chat_opponent_placeholder), null, null, null, null);
            TextBindings.setText(this.nameText, fullName);
        }
        // The unselected icon gets selectHandler (source 1) and the selected icon gets
        // unselectHandler (source 2).
        if ((dirtyFlags & 8) != 0) {
            ((ImageView) unselectedIcon).setOnClickListener(this.selectHandler);
            ((ImageView) selectedIcon).setOnClickListener(this.unselectHandler);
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
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
