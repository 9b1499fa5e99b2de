/*
 * Binds a password reset form to an OnboardingViewModel through androidx data binding. It copies
 * the ResetPasswordViewModel's newPassword, confirmPassword, submitEnabled and passwordError
 * values onto two text inputs, three buttons and a message view. Edits in the two inputs flow back
 * through the inverse listeners. Clicks route by numeric id through onClickCallback to toggle
 * visibility flags, call onDone or open a link. Each change source ORs its own bit into
 * dirtyFlags, and n() takes and clears those bits under the object's lock, then updates only the
 * views whose mask matches. The constructor creates every listener before calling u(), so the
 * full-refresh pass that attaches them never sees a null listener.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.listeners.ClickListener;
import app.listeners.IndexedTextListener;
import app.login.AuthUiState;
import app.login.ResetPasswordViewModel;
import app.login.OnboardingViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.NavigationUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public final class AuthFormBinding extends OnboardingInputBinding implements ClickListener.ClickHandler, IndexedTextListener.IndexedTextTarget {
  // Writes the code input text back to the confirm password value
  public final InverseBindingListener codeInputcodeInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      // The current text is read as a String. The null checks below drop an edit made before a
      // view model is bound, or while any link in the chain is null, rather than storing it.
      String topCodeInputGetText = TextViewBindingAdapter.getTextString(codeInput);
      OnboardingViewModel viewModel1 = mViewModel;
      if (viewModel1 != null) {
        ResetPasswordViewModel resetPasswordViewModel = viewModel1.getResetPasswordViewModel();
        if (resetPasswordViewModel != null) {
          MutableLiveData<String> resetPasswordViewModelConfirmPassword = resetPasswordViewModel.confirmPassword;
          if (resetPasswordViewModelConfirmPassword != null) {
            // setValue applies the value at once on the calling thread, unlike the postValue used
            // for the visibility toggles.
            resetPasswordViewModelConfirmPassword.setValue(topCodeInputGetText);
          }
        }
      }
    }
  };
  // Writes the phone input text back to the new password value
  public final InverseBindingListener phoneInputphoneInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public final void onChange() {
      String topPhoneInputGetText = TextViewBindingAdapter.getTextString(phoneInput);
      OnboardingViewModel viewModel1 = mViewModel;
      if (viewModel1 != null) {
        ResetPasswordViewModel resetPasswordViewModel = viewModel1.getResetPasswordViewModel();
        if (resetPasswordViewModel != null) {
          MutableLiveData<String> resetPasswordViewModelNewPassword = resetPasswordViewModel.newPassword;
          if (resetPasswordViewModelNewPassword != null) {
            resetPasswordViewModelNewPassword.setValue(topPhoneInputGetText);
          }
        }
      }
    }
  };

  /**
   * Each bit records one pending change: 0x1 passwordError, 0x2 confirmPassword, 0x4
   * submitEnabled, 0x8 newPassword, 0x10 a new view model, and 0x20 a full refresh from u(). n()
   * tests masks built from these bits.
   */
  public long dirtyFlags = -1L;

  public final MaterialTextView messageView;

  /**
   * n() attaches clickListener5 to titleText, clickListener3 to secondaryButton, clickListener1 to
   * submitButton and clickListener4 to primaryButton, and these numbers match the cases in
   * onClickCallback.
   */
  public final ClickListener clickListener5;

  public final ClickListener clickListener3;

  public final ClickListener clickListener1;

  public final ClickListener clickListener4;

  /**
   * It is attached to codeInput through setTextListener, and its events arrive in onItemText,
   * which ignores both the id 2 and the text.
   */
  public final IndexedTextListener focusListener;

  public AuthFormBinding(final View root, final DataBindingComponent bindingComponent) {
    this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 8, null, null));
  }
  private AuthFormBinding(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
    // Views are picked by index from the bindings array, indices 0 to 7. Index 0 is the root
    // LinearLayout and index 1 the message view, neither of which the base constructor takes.
    super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[5], (AppCompatEditText) bindings[4], (AppCompatTextView) bindings[7], (MaterialButton) bindings[3], (AppCompatEditText) bindings[2]);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.codeInput.setTag(null);
    this.titleText.setTag(null);
    this.submitButton.setTag(null);
    this.phoneInput.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.messageView = (MaterialTextView) bindings[1];
    this.messageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    this.clickListener5 = new ClickListener(this, 5);
    this.clickListener3 = new ClickListener(this, 3);
    this.clickListener1 = new ClickListener(this, 1);
    this.clickListener4 = new ClickListener(this, 4);
    this.focusListener = new IndexedTextListener(this, 2);
    // u() overwrites the initial -1 with 0x20 alone. Every mask in n() includes 0x20, so the first
    // pass binds all views.
    u();
  }

  @Override
  public final boolean E(int variableId, Object variable) {
    boolean variableSet = true;
    if (62 == variableId) {
      this.mViewModel = (OnboardingViewModel) variable;
      synchronized (this) {
        // The lock guards dirtyFlags because n() swaps it out under the same monitor.
        dirtyFlags |= 0x10L;
      }
      m(62);
      z();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Each onChange method reacts only to field id 0, marking its own bit and returning true, while
   * other field ids leave dirtyFlags unchanged and return false. x() routes local field 3 here.
   */
  public final boolean onChangeNewPassword(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }

  /**
   * x() routes local field 1 here, and bit 0x2 feeds the codeInput text mask 0x32.
   */
  public final boolean onChangeConfirmPassword(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  /**
   * x() routes local field 2 here, and bit 0x4 drives primaryButton's enabled and clickable state
   * through mask 0x34.
   */
  public final boolean onChangeSubmitEnabled(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClickCallback(int callbackId, View callbackArg) {
    OnboardingViewModel viewModel4;
    OnboardingViewModel viewModel3;
    OnboardingViewModel viewModel5;
    OnboardingViewModel viewModel2;
    switch (callbackId) {
      case 1: {
        viewModel2 = mViewModel;
        if (viewModel2 != null) {
          MutableLiveData<Boolean> newPasswordVisible = viewModel2.getResetPasswordViewModel().newPasswordVisible;
          Boolean value = newPasswordVisible.getValue();
          // A null current value is left as it is, so the toggle only works once
          // newPasswordVisible holds true or false. postValue applies the flip later on the main
          // thread.
          if (value != null) {
            newPasswordVisible.postValue(!value);
          }
        }
        break;
      }
      case 3: {
        viewModel3 = mViewModel;
        if (viewModel3 != null) {
          MutableLiveData<Boolean> confirmPasswordVisible = viewModel3.getResetPasswordViewModel().confirmPasswordVisible;
          Boolean value = confirmPasswordVisible.getValue();
          // This is the same toggle for confirmPasswordVisible, reached from secondaryButton.
          if (value != null) {
            confirmPasswordVisible.postValue(!value);
          }
        }
        break;
      }
      case 4: {
        viewModel4 = mViewModel;
        if (viewModel4 != null) {
          // It is reached from primaryButton, which n() makes clickable only while submitEnabled
          // is true.
          viewModel4.onDone();
        }
        break;
      }
      case 5: {
        viewModel5 = mViewModel;
        if (viewModel5 != null) {
          NavigationUtils.open(((AuthUiState) viewModel5.uiState.getValue()).link);
        }
        break;
      }
    }
  }

  @Override
  public final void onItemText(int callbackId, CharSequence text) {
    OnboardingViewModel viewModel1 = mViewModel;
    if (viewModel1 != null) {
      viewModel1.onDone();
    }
  }

  @Override
  public final void n() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    OnboardingViewModel viewModel9 = mViewModel;
    String newPassword = null;
    boolean constshowErrorMessagepasswordErrornull;
    int showErrorMessagepasswordErrornullpasswordErrorgetValue;
    String confirmPassword;
    boolean btnEnabled;

    // 0x3f covers all six bits. When none is set, every local falls to null, 0 or false, and every
    // view write below is skipped as well.
    if ((dirtyFlags & 0x3fL) != 0L) {
      ResetPasswordViewModel resetPasswordViewModel = viewModel9 != null ? viewModel9.getResetPasswordViewModel() : null;

      // Example: after only passwordError changes, dirtyFlags is 0x1. Mask 0x31 matches here while
      // 0x32, 0x34 and 0x38 do not, so only messageView is rewritten.
      if ((dirtyFlags & 0x31L) != 0L) {
        LiveData passwordErrorPasswordError22 = resetPasswordViewModel != null ? resetPasswordViewModel.passwordError : null;
        F(0, passwordErrorPasswordError22);
        Integer passwordErrorGetValue = passwordErrorPasswordError22 != null ? (Integer) passwordErrorPasswordError22.getValue() : null;
        // The flag passed to setGone for messageView is true exactly when passwordError is missing
        // or holds null.
        constshowErrorMessagepasswordErrornull = passwordErrorGetValue == null;
        showErrorMessagepasswordErrornullpasswordErrorgetValue = ViewDataBinding.A(passwordErrorGetValue);
      } else {
        showErrorMessagepasswordErrornullpasswordErrorgetValue = 0;
        constshowErrorMessagepasswordErrornull = false;
      }
      if ((dirtyFlags & 0x32L) != 0L) {
        LiveData confirmPasswordConfirmPassword14 = resetPasswordViewModel != null ? resetPasswordViewModel.confirmPassword : null;
        F(1, confirmPasswordConfirmPassword14);
        confirmPassword = confirmPasswordConfirmPassword14 != null ? (String) confirmPasswordConfirmPassword14.getValue() : null;
      } else {
        confirmPassword = null;
      }
      if ((dirtyFlags & 0x34L) != 0L) {
        LiveData submitEnabled10 = resetPasswordViewModel != null ? resetPasswordViewModel.submitEnabled : null;
        F(2, submitEnabled10);
        btnEnabled = ViewDataBinding.C(submitEnabled10 != null ? (Boolean) submitEnabled10.getValue() : null);
      } else {
        btnEnabled = false;
      }
      if ((dirtyFlags & 0x38L) != 0L) {
        LiveData newPasswordNewPassword = resetPasswordViewModel != null ? resetPasswordViewModel.newPassword : null;
        F(3, newPasswordNewPassword);
        // newPassword starts as null and stays null unless this branch reads it.
        if (newPasswordNewPassword != null) {
          newPassword = (String) newPasswordNewPassword.getValue();
        }
      }
    } else {
      newPassword = null;
      confirmPassword = null;
      showErrorMessagepasswordErrornullpasswordErrorgetValue = 0;
      constshowErrorMessagepasswordErrornull = false;
      btnEnabled = false;
    }

    if ((dirtyFlags & 0x34L) != 0L) {
      this.primaryButton.setEnabled(btnEnabled);
      // ViewBindingAdapter.setOnClick sets the listener and also makes the button clickable only
      // when btnEnabled is true, matching setEnabled above.
      ViewBindingAdapter.setOnClick(this.primaryButton, this.clickListener4, btnEnabled);
    }
    // Listeners and text watchers are attached only when 0x20 is set, which only the initial state
    // and u() do, so ordinary value changes do not reattach them.
    if ((dirtyFlags & 0x20L) != 0L) {
      this.secondaryButton.setOnClickListener(this.clickListener3);
      BindingAdapters.setTextListener(this.codeInput, this.focusListener);
      TextViewBindingAdapter.c(this.codeInput, this.codeInputcodeInputandroidTextAttrChanged);
      this.titleText.setOnClickListener(this.clickListener5);
      this.submitButton.setOnClickListener(this.clickListener1);
      TextViewBindingAdapter.c(this.phoneInput, this.phoneInputphoneInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x32L) != 0L) {
      // TextViewBindingAdapter.setText skips the write when the text is unchanged. An edit echoed
      // back through confirmPassword therefore does not rewrite codeInput or fire its watcher
      // again.
      TextViewBindingAdapter.setText(this.codeInput, confirmPassword);
    }
    if ((dirtyFlags & 0x38L) != 0L) {
      TextViewBindingAdapter.setText(this.phoneInput, newPassword);
    }
    if ((dirtyFlags & 0x31L) != 0L) {
      BindingAdapters.setGone(this.messageView, constshowErrorMessagepasswordErrornull);
      BindingAdapters.setTextResource(this.messageView, showErrorMessagepasswordErrornullpasswordErrorgetValue);
    }
  }

  @Override
  public final boolean t() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void u() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    z();
  }

  @Override
  public final boolean x(final int localFieldId, final int fieldId, final Object object) {
    switch (localFieldId) {
      case 0:
        if (fieldId == 0) {
          synchronized (this) {
            dirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1:
        return onChangeConfirmPassword(fieldId);
      case 2:
        return onChangeSubmitEnabled(fieldId);
      case 3:
        return onChangeNewPassword(fieldId);
    }
    return false;
  }
}
