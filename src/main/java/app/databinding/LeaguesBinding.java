/*
 * Binds a RecyclerView of leagues: the items come from setLeagues and the row layout from either
 * setItemBinding or setLeaguePager. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits and reapplies only the adapter settings
 * whose inputs changed. Both row sources share bit 1, and when the binding is applied a non-null
 * item binding callbacks object is used instead of the league pager.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import itembinding.ItemBinding;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.League;
import se.velrivik.pitch.utils.BindingAdapters;

public final class LeaguesBinding extends LeagueListBinding  {

    // Bit 0: leagues, bit 1: item binding, bit 2: initial binding pass.
    public long dirtyFlags = -1;
    public final RecyclerView leaguesList;

    public LeaguesBinding(
            final View view, final DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2,
                null,
                null));
    }

    private LeaguesBinding(
            final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(view, bindingComponent);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.leaguesList = (RecyclerView) bindings[1];
        this.leaguesList.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Replaces -1 with only bit 2, so the first pass applies both the row binding and the
        // items.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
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
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (102 == variableId) {
            
                // Both ids go through their setters, so the flag, the notification and the rebind
                // match a direct call.
                this.setLeagues((List<League>) variable);
        }
        else if (90 == variableId) {
            
                this.setLeaguePager((ItemBinding<League>) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean x(final int localFieldId, final int fieldId, final Object object) {
        // Nothing here is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public void setLeaguePager(final ItemBinding<League> LeaguePager) {
        this.leaguePager = LeaguePager;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    
    @Override
    public void setItemBinding(final app.binding.ItemBindingCallbacks itemBinding) {
        this.itemBinding = itemBinding;
        synchronized(this) {
            // Shares bit 1 with setLeaguePager but, unlike it, sends no property change
            // notification.
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void setLeagues(final List<League> Leagues) {
        this.leagues = Leagues;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        List<League> leagues = this.leagues;
        ItemBinding<League> leaguePager = this.leaguePager;
        app.binding.ItemBindingCallbacks itemBinding = this.itemBinding;

        // 0x6 is the row-binding bit plus the initial bit. Example: calling setItemBinding(null)
        // after setLeaguePager(p) sets bit 1, and this pass falls back to p; a non-null callbacks
        // object would be used instead of p.
        if ((dirtyFlags & 0x6L) != 0) {
                BindingAdapters.setItemBinding(this.leaguesList, itemBinding != null ? itemBinding : leaguePager);
            }
        // 0x5 is leagues plus initial, so a change to the row binding alone leaves the items
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                BindingAdapters.setItems(this.leaguesList, leagues);
            }
    }
}
