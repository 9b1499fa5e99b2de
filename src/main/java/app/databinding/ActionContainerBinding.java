/*
 * Holds the views of a layout with an action button, a title text and a frame container, plus a
 * public slot for a PremiumDetailsFragment. The class is abstract and has no binding logic of its
 * own.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.onboarding2.PremiumDetailsFragment;

public abstract class ActionContainerBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AppCompatTextView titleText;

  public final FrameLayout container;

  public PremiumDetailsFragment mViewModel;

  public ActionContainerBinding(Object _bindingComponent, View _root,
      MaterialButton actionButton, AppCompatTextView titleText, FrameLayout container) {
    // Passes the root view, the count 1 and the binding component to the base class before storing
    // the views.
    super(_root, 1, _bindingComponent);
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.container = container;
  }
}
