/*
 * Abstract binding base that keeps a card, a RecyclerView list and a toolbar as final fields set
 * by its constructor, plus a public mutable fragment field typed as FixturesResultsFragment; it
 * holds no update logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.ui.fragment.team.FixturesResultsFragment;

public abstract class FixturesResultsBinding extends ViewDataBinding {

    public final MaterialCardView cardView;

    public final RecyclerView fixturesList;

    public final Toolbar toolbar;

    public FixturesResultsFragment fragment;

    public FixturesResultsBinding(Object obj, View view, MaterialCardView materialCardView, RecyclerView recyclerView, Toolbar toolbar) {
        super(view, 5, obj);
        this.cardView = materialCardView;
        this.fixturesList = recyclerView;
        this.toolbar = toolbar;
    }

}
