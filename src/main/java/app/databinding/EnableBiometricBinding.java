/*
 * Abstract holder for the enable-biometrics screen: its close, enable, cancel and skip buttons,
 * its layouts, the nested binding of its header layout, and the fragment variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.auth.biometric.EnableBiometricFragment;

public abstract class EnableBiometricBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final ConstraintLayout rootLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final MaterialButton enableButton;

  public final MaterialButton cancelButton;

  /**
   * The included header's own binding. Its views are reached through it rather than as fields of
   * this class.
   */
  public final ProfileHeaderBinding contentBinding;

  public final MaterialButton skipButton;

  /**
   * Not set by the constructor, so it stays null until something assigns it.
   */
  public EnableBiometricFragment mFragment;

  public EnableBiometricBinding(Object _bindingComponent, View _root,
      ImageButton closeButton, ConstraintLayout rootLayout, CoordinatorLayout coordinatorLayout,
      MaterialButton enableButton, MaterialButton cancelButton, ProfileHeaderBinding contentBinding,
      MaterialButton skipButton) {
    super(_root, 4, _bindingComponent);
    this.closeButton = closeButton;
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.enableButton = enableButton;
    this.cancelButton = cancelButton;
    this.contentBinding = contentBinding;
    this.skipButton = skipButton;
  }
}
