/*
 * Holds the fourteen views of a screen with an elements list, a search field, a player control,
 * six buttons, a toolbar and a floating action button, for a subclass that binds the
 * StoryCollectionFragment passed to setFragment. The constructor also stores three of them a
 * second time under other screens' names, so headerList, commentInput and actionContainer are the
 * same objects as elementsList, searchField and container.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.PlayerControlView;
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;

public abstract class ElementsFragmentBinding extends ViewDataBinding {
  public final AppCompatEditText searchField;

  public final ElementsListView elementsList;

  /**
   * Public and not final, left for the subclass's setFragment to fill.
   */
  public StoryCollectionFragment fragment;

  public final CoordinatorLayout coordinatorLayout;

  public final View divider;

  public final ConstraintLayout container;

  public final PlayerControlView playerControlView;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialButton tertiaryButton;

  public final MaterialButton quaternaryButton;

  public final MaterialButton quinaryButton;

  public final MaterialButton senaryButton;

  public final Toolbar toolbar;

  public final ExtendedFloatingActionButton floatingActionButton;

  /** The story screen's names for the same views: the elements list and the comment field. */
  public final ElementsListView headerList;

  public final AppCompatEditText commentInput;

  /** The livestream page's name for the container: the row with the comment field. */
  public final ConstraintLayout actionContainer;

  /**
   * The parameters come in a different order from the fields, so a caller must pass the views by
   * position exactly as listed.
   */
  public ElementsFragmentBinding(Object _bindingComponent, View _root,
      ElementsListView elementsList, MaterialButton primaryButton,
      CoordinatorLayout coordinatorLayout, AppCompatEditText searchField,
      MaterialButton secondaryButton, ExtendedFloatingActionButton floatingActionButton,
      MaterialButton tertiaryButton, PlayerControlView playerControlView, View divider,
      MaterialButton quaternaryButton, Toolbar toolbar, MaterialButton quinaryButton,
      MaterialButton senaryButton, ConstraintLayout container) {
    // Thirteen local fields are reserved for values the subclass observes.
    super(_root, 13, _bindingComponent);
    this.elementsList = elementsList;
    this.primaryButton = primaryButton;
    this.coordinatorLayout = coordinatorLayout;
    this.searchField = searchField;
    this.secondaryButton = secondaryButton;
    this.floatingActionButton = floatingActionButton;
    this.tertiaryButton = tertiaryButton;
    this.playerControlView = playerControlView;
    this.divider = divider;
    this.quaternaryButton = quaternaryButton;
    this.toolbar = toolbar;
    this.quinaryButton = quinaryButton;
    this.senaryButton = senaryButton;
    this.container = container;
    // All three aliases are final and set from the same arguments, so they can never point at
    // anything other than their originals.
    this.headerList = elementsList;
    this.commentInput = searchField;
    this.actionContainer = container;
  }

  public abstract void setFragment(StoryCollectionFragment fragment);
}
