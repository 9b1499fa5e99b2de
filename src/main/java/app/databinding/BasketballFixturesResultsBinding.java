/*
 * Declares the binding for a fixtures-and-results screen. It holds final references to the app
 * bar, card, recycler view, extended floating action button and toolbar, all handed in through the
 * constructor. It also holds a mutable fragment reference that is not set here and must be
 * assigned after construction. It adds no binding logic beyond storing these views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import se.velrivik.pitch.ui.fragment.team.BasketballFixturesResultsFragment;

public abstract class BasketballFixturesResultsBinding extends ViewDataBinding {
  public BasketballFixturesResultsFragment fragment;

  public final AppBarLayout appBar;

  public final MaterialCardView card;

  public final RecyclerView recyclerView;

  public final ExtendedFloatingActionButton fab;

  public final Toolbar toolbar;

  public BasketballFixturesResultsBinding(Object bindingComponent, View root, AppBarLayout appBar,
      MaterialCardView card, RecyclerView recyclerView, ExtendedFloatingActionButton fab,
      Toolbar toolbar) {
    super(root, 7, bindingComponent);
    this.appBar = appBar;
    this.card = card;
    this.recyclerView = recyclerView;
    this.fab = fab;
    this.toolbar = toolbar;
  }
}
