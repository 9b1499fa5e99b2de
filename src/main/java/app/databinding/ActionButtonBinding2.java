/*
 * Holds a MaterialButton and two text views for an action button, along with the title, subtitle
 * and ClickAction2 state they show. Subclasses implement the three setters, which are how callers
 * hand these values in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;

public abstract class ActionButtonBinding2 extends ViewDataBinding {

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * These are the backing values for the setters below, and each setter accepts null.
   */
  public String mSubtitle;

  public String mTitle;

  public ClickAction2 mState;

  public ActionButtonBinding2(Object _bindingComponent, View _root, MaterialButton button,
      TextView primaryText, TextView secondaryText) {
    super(_root, 0, _bindingComponent);
    this.button = button;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  public abstract void setTitle(@Nullable String title);

  public abstract void setState(@Nullable ClickAction2 state);

}
