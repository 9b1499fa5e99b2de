/*
 * Passes the two mapped buttons up to ViewIds as leftButton and rightButton, and otherwise keeps
 * only a pending flag. invalidateAll sets the flag and executeBindings clears it.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding.ViewIds;

/**
 * The binding of dialog_onboarding_restart, which OnboardingRestartDialog holds as ViewIds: its
 * restart and close buttons. The dialog sets their listeners itself; no variable is bound.
 */
public final class DialogOnboardingRestartBinding extends ViewIds {

  /**
   * -1 starts with every bit set, so hasPendingBindings returns true until the first pass.
   */
  public long dirtyFlags = -1L;

  public DialogOnboardingRestartBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings with 3 gives bindings[0], the root LinearLayout, and [1] and [2], the buttons
    // handed up as left and right.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private DialogOnboardingRestartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // The buttons are now held in fields, so their layout tags are cleared. The root instead
    // carries this binding under dataBinding.
    this.leftButton.setTag(null);
    this.rightButton.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // No variable id is accepted.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so the pass only clears the flag.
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
