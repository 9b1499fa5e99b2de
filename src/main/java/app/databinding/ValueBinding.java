/*
 * Abstract binding that keeps a count, subtitle and title and leaves their setters to subclasses;
 * it holds no views and passes the root view and component straight to the base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {
  public Integer mCount;

  public String mSubtitle;

  public String mTitle;

  public abstract void setCount(Integer count);

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  /** The item's description, which it shows as its subtitle. */
  public void setDescription(String description) {
    setSubtitle(description);
  }

  public ValueBinding(View view, Object component) {
    super(view, 0, component);
  }
}
