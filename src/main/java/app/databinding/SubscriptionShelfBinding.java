/*
 * Holds the close button, list and action button of a subscription shelf layout, each set once in
 * the constructor, for subclasses to bind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.ui.fragment.giftsubscription.SubscriptionShelfBottomSheet;

public abstract class SubscriptionShelfBinding extends ViewDataBinding {

  public final AppCompatImageButton closeButton;
  public final RecyclerView recyclerView;
  public final MaterialButton actionButton;

  /**
   * Starts null; nothing in this class assigns it, so subclasses or callers must set it before it
   * is read.
   */
  public SubscriptionShelfBottomSheet bottomSheet;

  public SubscriptionShelfBinding(Object _bindingComponent, View _root,
      AppCompatImageButton closeButton, RecyclerView recyclerView,
      MaterialButton actionButton) {
    super(_root, 5, _bindingComponent);
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.actionButton = actionButton;
  }

}
