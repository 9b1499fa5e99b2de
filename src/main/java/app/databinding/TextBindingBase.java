/*
 * Abstract binding base holding enabled, title and imageUrl values for subclasses, and requiring
 * setters for subtitle, title and enabled.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {


  public Boolean enabled;
  public String title;
  public String imageUrl;

  public TextBindingBase(View view, Object bindingComponent) {
    super(view, 0, bindingComponent);

  }

  public abstract void setSubtitle(String subtitle);

  public abstract void setTitle(String title);

  public abstract void setEnabled(Boolean enabled);

}
