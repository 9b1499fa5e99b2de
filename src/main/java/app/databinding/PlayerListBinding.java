/*
 * Binds a RecyclerView of players filtered by gender. An observable map from gender to player
 * lists and a LiveData holding the selected gender together decide which list is shown. setGender
 * registers the LiveData in local slot 0 and setPlayers registers the map in slot 1 with a map
 * listener, so x can turn later changes to either one into dirty bits. executeBindings reads the
 * current gender, looks it up in the map and hands that list to the adapter; the row layout comes
 * from a separately set item binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.recycler.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.team.HardcodedPlayer;
import se.velrivik.pitch.model.entities.team.PlayerGender;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.GenderPlayers;

public final class PlayerListBinding extends CommonBinding  {

    // Bit 0: gender, bit 1: players, bit 2: item binding, bit 3: initial binding pass.
    public long dirtyFlags = -1;

    public PlayerListBinding(
            final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                null,
                null));
    }

    private PlayerListBinding(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        // The RecyclerView at index 1 is handed to the parent as primaryView, and every later list
        // call casts it back.
        super(bindingComponent, view, 2
,
                 (RecyclerView) bindings[1]
                );
        ((MaterialCardView) bindings[0]).setTag(null);
        
        ((RecyclerView) this.primaryView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces -1 with only bit 3. Every mask below includes 0x8, so the first pass runs each
        // branch.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        if (192 == variableId) {
            
                // Stored directly, with bit 2 and a rebind, rather than through a setter.
                this.quaternaryView = (ItemBinding) variable;
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(192);
            super.requestRebind();
        }
        else if (218 == variableId) {
            
                this.setGender((LiveData<PlayerGender>) variable);
        }
        else if (194 == variableId) {
            
                this.setPlayers((GenderPlayers<PlayerGender, List<HardcodedPlayer>>) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only field id 0 marks the players dirty; any other id reports no change.
     */
    public boolean onChangePlayers(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    public void setPlayers(final GenderPlayers<PlayerGender, List<HardcodedPlayer>> Players) {
        // Registration comes before storing, so slot 1 already follows the new map when the rebind
        // reads it.
        updateRegistration(1, Players, ViewDataBinding.CREATE_MAP_LISTENER);
        this.secondaryView = Players;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    public void setGender(final LiveData<PlayerGender> MutableGender) {
        // Slot 0 is the slot that x handles inline by setting bit 0.
        updateLiveDataRegistration(0, MutableGender);
        this.tertiaryView = MutableGender;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(218);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemBinding itemBinding = (ItemBinding) this.quaternaryView;
        LiveData<PlayerGender> MutableGender = (LiveData<PlayerGender>) this.tertiaryView;
        PlayerGender GenderGetValue = null;
        GenderPlayers<PlayerGender, List<HardcodedPlayer>> Players = (GenderPlayers<PlayerGender, List<HardcodedPlayer>>) this.secondaryView;
        List<HardcodedPlayer> PlayersGetGender = null;

        // 0xb is gender, players and initial. Example: when the gender LiveData emits, x sets 0x1,
        // and 0x1 & 0xb is nonzero, so the list for the new gender is looked up again. With no
        // gender LiveData the lookup is made with a null key.
        if ((dirtyFlags & 0xbL) != 0) {
                        if (MutableGender != null) {
                        GenderGetValue = (MutableGender.getValue());
                    }

                        if (Players != null) {
                        PlayersGetGender = (Players.get(GenderGetValue));
                    }
        }
        if ((dirtyFlags & 0xCL) != 0) {
                BindingAdapters.setItemBinding((RecyclerView) this.primaryView, itemBinding);
            }
        // Done only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {
            ((RecyclerView) this.primaryView).setHasFixedSize(false);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                // When no map is set, the list stays null and is passed to the adapter as is.
                BindingAdapters.setItems((RecyclerView) this.primaryView, (List)PlayersGetGender);
            }
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        boolean changed = false;
        // Slot 1 goes to onChangePlayers and slot 0 is handled inline; any other slot reports no
        // change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            GenderPlayers players = (GenderPlayers) object;
            return onChangePlayers(fieldId);
        }
        LiveData gender = (LiveData) object;
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }
}
