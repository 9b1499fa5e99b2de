/*
 * Holds the views of an onboarding input layout and an OnboardingViewModel slot for a subclass to
 * bind: two buttons, a code field, a title, a validate button and a value field. The constructor
 * stores every view under two field names.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.login.OnboardingViewModel;

public abstract class OnboardingInputBinding extends ViewDataBinding {
  /**
   * This class never assigns mViewModel, so it starts null.
   */
  public OnboardingViewModel mViewModel;
  public final MaterialButton buttonPrimary;
  public final MaterialButton buttonSecondary;
  public final AppCompatEditText inputCode;
  public final AppCompatTextView inputTitle;
  public final MaterialButton inputValidate;
  public final AppCompatEditText inputValue;

  // The same views under the names the password keyboard's binding (AuthFormBinding) gives them.
  public final MaterialButton primaryButton;
  public final MaterialButton secondaryButton;
  public final AppCompatEditText codeInput;
  public final AppCompatTextView titleText;
  public final MaterialButton submitButton;
  public final AppCompatEditText phoneInput;

  public OnboardingInputBinding(Object bindingComponent, View root
      , MaterialButton buttonPrimary
      , MaterialButton buttonSecondary
      , AppCompatEditText inputCode
      , AppCompatTextView inputTitle
      , MaterialButton inputValidate
      , AppCompatEditText inputValue
      ) {
    super(root, 4, bindingComponent);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.inputCode = inputCode;
    this.inputTitle = inputTitle;
    this.inputValidate = inputValidate;
    this.inputValue = inputValue;
    // Each alias is assigned from the same argument as its counterpart, so primaryButton and
    // buttonPrimary are one view object, and likewise for the other five pairs.
    this.primaryButton = buttonPrimary;
    this.secondaryButton = buttonSecondary;
    this.codeInput = inputCode;
    this.titleText = inputTitle;
    this.submitButton = inputValidate;
    this.phoneInput = inputValue;
  }
}
