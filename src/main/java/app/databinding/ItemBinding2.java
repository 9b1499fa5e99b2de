/*
 * Abstract binding for one item bound to a ClickAction2, which is kept in mItem and supplied by
 * subclasses through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import listeners.ClickAction2;

public abstract class ItemBinding2 extends ViewDataBinding {

  public ClickAction2 mItem;

  public ItemBinding2(Object _bindingComponent, View _root) {
    super(_root, 0, _bindingComponent);
  }

  public abstract void setItem(ClickAction2 item);
}
