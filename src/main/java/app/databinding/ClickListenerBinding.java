package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds only the click listener variable, with no observable slots reserved.
 */
public abstract class ClickListenerBinding extends ViewDataBinding {

  public View.OnClickListener mClickListener;

  public ClickListenerBinding(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  /** The shop's toolbar: its info button's listener, under the name the shop screen's binding uses. */
  public void setOnInfoClick(View.OnClickListener clickListener) {
    setClickListener(clickListener);
  }
}
