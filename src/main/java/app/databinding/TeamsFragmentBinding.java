/*
 * Holds a recycler view, title text and toolbar, plus a teamsFragment field that concrete
 * subclasses must accept through setTeamsFragment.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import se.velrivik.pitch.ui.fragment.team.TeamsFragment;

public abstract class TeamsFragmentBinding extends ViewDataBinding {
    public TeamsFragment teamsFragment;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final Toolbar toolbar;

    public abstract void setTeamsFragment(TeamsFragment teamsFragment);

    public TeamsFragmentBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleText, Toolbar toolbar) {
        // Passes 1 to the base constructor, where FragmentBinding and ItemCardBinding pass 0.
        super(root, 1, bindingComponent);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
