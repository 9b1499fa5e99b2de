package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import se.velrivik.pitch.ui.fragment.SquadFragment;

/**
 * Base binding for the squad screen. It holds the app bar, two lists with their dividers and the
 * toolbar.
 */
public abstract class SquadBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;

    public final View firstDivider;

    public final View secondDivider;

    public final RecyclerView firstRecyclerView;

    public final RecyclerView secondRecyclerView;

    public final Toolbar toolbar;

    /**
     * The fragment is not final and stays null until it is assigned.
     */
    public SquadFragment fragment;

    public SquadBinding(Object _bindingComponent, View _root,
        AppBarLayout appBarLayout, View firstDivider, View secondDivider,
        RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, Toolbar toolbar) {
        // The numeric argument is passed on unchanged.
        super(_root, 6, _bindingComponent);
        this.appBarLayout = appBarLayout;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.toolbar = toolbar;
    }
}
