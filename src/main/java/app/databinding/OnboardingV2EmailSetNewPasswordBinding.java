/*
 * Maps the set-new-password form's eight views for OnboardingBinding and binds nothing:
 * executeBindings only clears the flag that invalidateAll sets, and setVariable refuses every id.
 * The views are reached through the parent's fields, filled from the mapped array in the parent's
 * parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of onboarding_v2_email_set_new_password, as the binding mapper names it: the
 * set-new-password form of OnboardingBinding (its root is the form container). No expression is
 * bound; OnboardingFieldsFragment shows and hides the views.
 */
public final class OnboardingV2EmailSetNewPasswordBinding extends OnboardingBinding {

  // long
  public long dirtyFlags = -1L;

  public OnboardingV2EmailSetNewPasswordBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // There are eight slots: index 0 is the FrameLayout root, and 1 to 7 are the form's views,
    // found without an id table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, null));
  }

  private OnboardingV2EmailSetNewPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The indices are passed as 6, 7, 1, 2, 4, 3, 0, 5 to follow the parent's parameter list.
    // Reordering them hands a view to the wrong field, or fails a cast at runtime.
    super(bindingComponent, root, (MaterialButton) bindings[6], (MaterialButton) bindings[7], (ImageView) bindings[1],
        (EditText) bindings[2], (MaterialTextView) bindings[4], (EditText) bindings[3], (FrameLayout) bindings[0],
        (MaterialButton) bindings[5]);
    formContainer.setTag(null);
    // Clears the tag mapBindings read from slots 1 to 7. The loop starts at 1 and so skips slot 0,
    // the root.
    for (int i = 1; i < 8; i++) {
      ((View) bindings[i]).setTag(null);
    }
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
