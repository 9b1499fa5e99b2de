package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;

/**
 * Base for a layout with one container FrameLayout and a ProfileFragment variable that the
 * subclass sets.
 */
public abstract class ProfileFragmentBinding4 extends ViewDataBinding {
  public final FrameLayout container;

  public ProfileFragment profileFragment;

  public ProfileFragmentBinding4(Object view, View obj, FrameLayout container) {
      super(obj, 1, view);
      this.container = container;
  }

  public abstract void setProfileFragment(ProfileFragment profilefragment);

  /** The profile fragment, under the name the cashless section's binding hands it on by. */
  public void setFragment(ProfileFragment profileFragment) {
    setProfileFragment(profileFragment);
  }
}
