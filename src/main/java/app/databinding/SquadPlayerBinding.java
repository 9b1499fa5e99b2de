/*
 * Binds one player row of a squad ranking. A PlayersOrder supplies the icon, title and unit, the
 * player supplies the value, and the position with the total count decides whether the divider
 * shows. An included PlayerItemBinding shows the player itself. This binding forwards the player,
 * the lifecycle owner, invalidation and pending checks to it, and runs its bindings at the end of
 * each pass. Each setter sets one dirty bit, and a tap on the row hands the current order to the
 * item listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import listeners.ItemClickListener;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.request.PlayersOrder;
import se.velrivik.pitch.model.entities.response.Player;
import se.velrivik.pitch.utils.BindingAdapters;

public final class SquadPlayerBinding extends ChatItemBindingBase implements ClickListener.ClickHandler {
    /**
     * Seven binding slots in all; the include sits in slot 5, inside the root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 is the included binding changing, 2 the order, 4 the position, 8 the total count, 16
     * the item listener, 32 the player and 64 a full rebind.
     */
    public long dirtyFlags = -1;
    public final ClickListener itemClickListener;
    public final ConstraintLayout rootLayout;
    public final View divider;

    static {
        String[] layouts = {"item_squad_player_view"};
        // Root slot 0 holds one include, the item_squad_player_view layout, mapped to slot 5.
        INCLUDES.setIncludes(0, new int[]{5}, new int[]{R.layout.item_squad_player_view}, layouts);
        // The barrier's id comes from the Intercom library's resources, and the barrier lands in
        // slot 6.
        sViewsWithIds.put(io.intercom.android.R.id.barrier, 6);
    }

    public SquadPlayerBinding(View component, DataBindingComponent bindingComponent) {
        this(component, bindingComponent, mapBindings(bindingComponent, component, 7, INCLUDES, sViewsWithIds));
    }

    private SquadPlayerBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (PlayerItemBinding) bindings[5], (AppCompatImageView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        Barrier barrier = (Barrier) bindings[6];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        // Links the included player binding back to this one
        ViewDataBinding binding = (PlayerItemBinding) this.includedBinding;
        // With mContainingBinding set, rebind requests from the include go through this binding,
        // so both bind in one pass.
        if (binding != null) {
            binding.mContainingBinding = this;
        }
        ((AppCompatImageView) this.iconOrEditView).setTag(null);
        this.titleOrCityView.setTag(null);
        this.countOrNameView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The id 1 comes back as viewId in onClick, which does not read it.
        this.itemClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings in the included layout count as pending here too.
        if (((PlayerItemBinding) this.includedBinding).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 marks a full rebind. The include is invalidated right after, so its views are
            // covered as well.
            this.dirtyFlags = 64;
        }
        ((PlayerItemBinding) this.includedBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        // Slot 0 is the included binding. The bit 1 set for it appears in none of executeBindings'
        // masks, so it only keeps hasPendingBindings true.
        if (localFieldId != 0) {
            return false;
        }
        PlayerItemBinding contained = (PlayerItemBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PlayersOrder order = (PlayersOrder) this.order;
        // These superclass fields hold the position, total count and player, as stored by
        // setPosition, setTotalCount and setPlayer.
        Integer position = (Integer) this.positionOrRepository;
        Integer totalCount = (Integer) this.totalCountOrAddressView;
        Player player = (Player) this.playerOrPhoneView;
        // 98 is order|player|full; 66 is order|full for the icon and title; 76 is
        // position|total|full for the divider; 96 is player|full for the include.
        long j2 = j & 98;
        boolean z = false;
        Drawable icon = null;
        String str = null;
        CharSequence title = null;
        if (j2 != 0) {
            if ((j & 66) != 0) {
                if (order != null) {
                    icon = order.getIcon(this.mRoot.getContext());
                    title = order.getTitle(this.mRoot.getContext());
                }
            }
            CharSequence unit = order != null ? order.getUnit(this.mRoot.getContext()) : null;
            Object[] objArr = new Object[2];
            // A null player gives a value of 0, and a null order is still passed to
            // player.getValue.
            objArr[0] = Integer.valueOf(player != null ? player.getValue(order) : 0);
            objArr[1] = unit;
            // Example: a value of 12 and a unit of "pts" give "12 pts". trim then drops any
            // leading or trailing spaces left by a blank unit.
            str = String.format("%s %s", objArr);
            if (str != null) {
                str = str.trim();
            } else {
                str = null;
            }
        }
        long j3 = j & 76;
        if (j3 != 0) {
            // safeUnbox turns null into 0. Example: position 4 and total 5 give 4 == 4, so z is
            // true for the last row; with both null, 0 == -1 is false.
            if (ViewDataBinding.safeUnbox(position) == ViewDataBinding.safeUnbox(totalCount) - 1) {
                z = true;
            }
        }
        if ((j & 64) != 0) {
            // The row click listener is the same object for the binding's life, so it is attached
            // only on a full rebind.
            this.rootLayout.setOnClickListener(this.itemClickListener);
        }
        if (j3 != 0) {
            BindingAdapters.setVisibleOrGone(this.divider, z, false);
        }
        if ((96 & j) != 0) {
            ((PlayerItemBinding) this.includedBinding).setPlayer(player);
        }
        if ((j & 66) != 0) {
            BindingAdapters.setIcon((AppCompatImageView) this.iconOrEditView, icon);
            TextViewBindingAdapter.setText(this.titleOrCityView, title);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.countOrNameView, str);
        }
        ((PlayerItemBinding) this.includedBinding).executePendingBindings();
    }

    public void setPosition(Integer position) {
        this.positionOrRepository = position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(197);
        requestRebind();
    }

    @Override
    public void onClick(int viewId, View view) {
        ItemClickListener listener = (ItemClickListener) this.itemListener;
        PlayersOrder order = (PlayersOrder) this.order;
        if ((listener != null)) {
            // The listener receives the order, not the player.
            listener.onItemClick(order);
        }
    }

    public void setPlayer(Player player) {
        this.playerOrPhoneView = player;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(191);
        requestRebind();
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCountOrAddressView = totalCount;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(92);
        requestRebind();
    }

    public void setItemClickListener(ItemClickListener<PlayersOrder> itemClickListener) {
        this.itemListener = itemClickListener;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included layout observe LiveData on the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ((PlayerItemBinding) this.includedBinding).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Handles ids 252 (order), 197 (position), 92 (total count), 151 (item listener) and 191
        // (player). Any other id returns false.
        if (252 == variableId) {
            this.order = (PlayersOrder) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(252);
            requestRebind();
        } else if (197 == variableId) {
            setPosition((Integer) variable);
        } else if (92 == variableId) {
            setTotalCount((Integer) variable);
        } else if (151 == variableId) {
            setItemClickListener((ItemClickListener) variable);
        } else if (191 != variableId) {
            return false;
        } else {
            setPlayer((Player) variable);
        }
        return true;
    }
}
