/*
 * Hands the four mapped views up to ActionButtonsBinding and stores the dialog in actionViewModel
 * when variable 62 is set. Beyond that it only tracks a pending flag, which invalidateAll sets and
 * executeBindings clears.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.databinding.ActionButtonsBinding;
import app.onboarding2.RestartConfirmDialog;

/**
 * The binding of dialog_onboarding_restart_confirm, which RestartConfirmDialog holds as an
 * ActionButtonsBinding: the icon and the two buttons; the dialog is its variable (62). No view is
 * bound to it.
 */
public final class DialogOnboardingRestartConfirmBinding extends ActionButtonsBinding {

  // long
  public long dirtyFlags = -1L;

  public DialogOnboardingRestartConfirmBinding(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings with 4 gives bindings[0], the root LinearLayout, then [1] the primary button,
    // [2] the secondary button and [3] the icon, in the order the super constructor takes them.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private DialogOnboardingRestartConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[1], (MaterialButton) bindings[2], (AppCompatImageView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.iconView.setTag(null);
    root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
    // Schedules a first pass right away; it binds nothing and only clears the flag.
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    if (62 != variableId) {
      // Any id other than 62 is refused, and the value is dropped.
      return false;
    }
    // A value that is neither a RestartConfirmDialog nor null fails with a ClassCastException.
    // Storing it sets no dirty bit and requests no rebind.
    this.actionViewModel = (RestartConfirmDialog) value;
    return true;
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
      // True from construction, when dirtyFlags is -1, until the first pass, and true again after
      // each invalidateAll.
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
    // Returns false whatever it is given.
    return false;
  }
}
