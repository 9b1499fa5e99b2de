package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;

/**
 * View references of the intro overlay on a story (view_intro_overlay). The concrete subclass
 * stores the story fragment and binds the overlay to its view model.
 */
public abstract class StoryOverlayBindingBase extends ViewDataBinding {
  public final ConstraintLayout layout;

  public StoryCollectionFragment storyFragment;

  public StoryOverlayBindingBase(Object _bindingComponent, View _root, ConstraintLayout layout) {
    // One observed field: the view model's showLoader.
    super(_root, 1, _bindingComponent);
    this.layout = layout;
  }

  public abstract void setStoryFragment(StoryCollectionFragment storyFragment);

  /** The including story screen hands its fragment on under this name. */
  public void setFragment(StoryCollectionFragment fragment) {
    setStoryFragment(fragment);
  }
}
