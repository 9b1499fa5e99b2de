package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.StoryCollectionFragment;

/**
 * View references of the premium overlay on a story (view_premium_overlay). The concrete subclass
 * stores the story fragment and binds the overlay's visibility and buttons to it.
 */
public abstract class PremiumPromptBaseBinding extends ViewDataBinding {
  public final AppCompatImageView imageButton;

  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public StoryCollectionFragment storyFragment;

  public PremiumPromptBaseBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageButton, MaterialButton primaryButton,
      MaterialButton secondaryButton) {
    // One observed field: the view model's current item.
    super(_root, 1, _bindingComponent);
    this.imageButton = imageButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setFragment(StoryCollectionFragment fragment);
}
