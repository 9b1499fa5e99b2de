/*
 * Binds one button to a sign-in answer. setVariable routes id 89 to the answer, which sets bit 1
 * and requests a rebind, and executeBindings writes that answer's text to the button whenever bit
 * 1 or the full-rebind bit 4 is set.
 */
package databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.response.onboarding.Answer;

/**
 * The binding of item_social_auth: one social sign-in option, its answer (variable 89) shown as the
 * button's text; the screen is variable 62.
 */
public final class ItemSocialAuthBindingImpl extends ViewDataBinding {

  // long: 1 is the answer, 2 the fragment, 4 a full rebind.
  public long dirtyFlags = -1L;

  /**
   * The only mapped view; it is also the root, at slot 0.
   */
  public final MaterialButton answerButton;

  public Answer answer;

  public Fragment fragment;

  public ItemSocialAuthBindingImpl(@Nullable View root, @Nullable DataBindingComponent bindingComponent) {
    // A single slot is mapped, which holds the button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ItemSocialAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, 0, bindingComponent);
    this.answerButton = (MaterialButton) bindings[0];
    this.answerButton.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object value) {
    // A value of any type other than Answer fails the cast with a ClassCastException.
    if (89 == variableId) {
      this.answer = (Answer) value;
      synchronized(this) {
        dirtyFlags |= 1;
      }
      // Property listeners are notified of id 89 as well as the rebind request being made.
      notifyPropertyChanged(89);
      requestRebind();
      return true;
    }
    // Stores the value and returns true, but sets no dirty bit.
    if (62 == variableId) {
      this.fragment = (Fragment) value;
      return true;
    }
    // Any id other than 89 or 62 is declined.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field after the lock is released, so the value used is whatever was set last.
    Answer answer = this.answer;
    // Mask 5 is bit 1 or 4. After setVariable(89, a) the flags are 1, so the text becomes
    // a.getText(); a null answer sets null text.
    if ((dirtyFlags & 5) != 0) {
      TextViewBindingAdapter.setText(this.answerButton, answer != null ? answer.getText() : null);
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
      // Bit 4 is part of mask 5, so a full invalidation rewrites the text.
      dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public final boolean x(int localFieldId, int fieldId, Object object) {
    return false;
  }
}
