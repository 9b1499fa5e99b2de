/*
 * Holds the views of one onboarding step card: two labelled text inputs with their layouts, an
 * icon, an action label, and the enclosing container and card. The loading flag, the Step and the
 * OnboardingProfile view model live in the m-prefixed fields. Subclasses implement the three
 * setters that fill them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

import onboarding.OnboardingProfile;
import se.velrivik.pitch.model.entities.response.onboarding.Step;

public abstract class OnboardingStepBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final AppCompatEditText firstInput;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final TextInputLayout secondLayout;

  @NonNull
  public final AppCompatEditText secondInput;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView actionLabel;

  /**
   * Being primitive, loading is false until setLoading is called, whereas mStep and mViewModel
   * start null and their setters accept null.
   */
  public boolean mLoading;

  public Step mStep;

  public OnboardingProfile mViewModel;

  /**
   * Each view argument is stored in its matching final field without checks.
   */
  public OnboardingStepBinding(Object _bindingComponent, View _root,
      MaterialCardView cardView, TextInputLayout firstLayout, AppCompatEditText firstInput,
      AppCompatTextView firstLabel, AppCompatTextView secondLabel, TextInputLayout secondLayout,
      AppCompatEditText secondInput, AppCompatImageView iconView, ConstraintLayout container,
      AppCompatTextView actionLabel) {
    super(_root, 7, _bindingComponent);
    this.cardView = cardView;
    this.firstLayout = firstLayout;
    this.firstInput = firstInput;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.secondLayout = secondLayout;
    this.secondInput = secondInput;
    this.iconView = iconView;
    this.container = container;
    this.actionLabel = actionLabel;
  }

  /**
   * Subclasses decide how each of these values reaches the views.
   */
  public abstract void setLoading(boolean loading);

  public abstract void setStep(@Nullable Step step);

  public abstract void setViewModel(@Nullable OnboardingProfile viewModel);

}
