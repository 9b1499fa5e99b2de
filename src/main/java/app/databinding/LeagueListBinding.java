package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import itembinding.ItemBinding;
import se.velrivik.pitch.model.entities.response.League;

/**
 * Holds the leagues list and its item binding. Both are assigned only through the abstract setters
 * in the concrete binding.
 */
public abstract class LeagueListBinding extends ViewDataBinding {
    public List<League> leagues;
    public ItemBinding<League> leaguePager;

    public abstract void setLeaguePager(ItemBinding<League> leaguePager);

    public abstract void setLeagues(List<League> leagues);

    /** The rows' binding as the season leaderboards hand it (built by their launcher); it takes the place of leaguePager. */
    public app.binding.ItemBindingCallbacks itemBinding;

    public abstract void setItemBinding(app.binding.ItemBindingCallbacks itemBinding);

    public LeagueListBinding(View _root, Object _bindingComponent) {
        super(_root, 0, _bindingComponent);
    }
}
