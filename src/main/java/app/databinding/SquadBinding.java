/*
 * Holds the squad screen's views and exposes several of them under a second name. The constructor
 * stores the six views it is given and points the alias fields at those same objects. It also
 * looks up the scroll view from the root by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.SquadFragment;

public abstract class SquadBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final View firstDivider;

    public final View secondDivider;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final Toolbar toolbar;

    // The screen's names for the same views: the dimming overlays, the players list and the sort
    // options.
    public final View overlay;

    /**
     * overlay and overlay2 refer to firstDivider and secondDivider.
     */
    public final View overlay2;

    /**
     * playersList and players both refer to firstRecyclerView, so either name reaches the same
     * list.
     */
    public final RecyclerView playersList;

    public final RecyclerView players;

    /**
     * sortOptions refers to secondRecyclerView.
     */
    public final RecyclerView sortOptions;

    /** The scroll view around the players list. */
    public final NestedScrollView nestedScrollView;

    public SquadFragment fragment;

    public SquadBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout, View firstDivider, View secondDivider,
        RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, Toolbar toolbar) {
        super(_root, 6, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
        this.overlay = firstDivider;
        this.overlay2 = secondDivider;
        this.playersList = firstRecyclerView;
        this.players = firstRecyclerView;
        this.sortOptions = secondRecyclerView;
        // findViewById returns null when the root holds no view with this id, so nestedScrollView
        // can be null.
        this.nestedScrollView = _root.findViewById(R.id.nestedScrollView);
    }
}
