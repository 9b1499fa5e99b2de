/*
 * Abstract binding for the discussion screen. It keeps the app bar, the close button, the card,
 * two action buttons and the elements list as final views, plus a mutable fragment reference set
 * after construction. getTopicsList returns the same object as elementsList, so code using either
 * name reaches one list view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.fragment.discuss.DiscussFragment;

public abstract class FragmentDiscussBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final MaterialButton closeButton;

  public final MaterialCardView card;

  public final MaterialButton firstButton;

  public final MaterialButton secondButton;

  public final ElementsListView elementsList;

  /**
   * Neither final nor set by the constructor, so it stays null until something assigns it; readers
   * must allow for null before then.
   */
  public DiscussFragment fragment;

  public FragmentDiscussBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, MaterialButton closeButton, MaterialCardView card,
      MaterialButton firstButton, MaterialButton secondButton, ElementsListView elementsList) {
    super(_root, 5, _bindingComponent);
    this.appBar = appBar;
    this.closeButton = closeButton;
    this.card = card;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.elementsList = elementsList;
  }

  /** The topics list, under the name the forum's handlers read it by. */
  public ElementsListView getTopicsList() {
    return elementsList;
  }
}
