/*
 * Holds a layout's container and web view, both set once in the constructor, for subclasses to
 * bind.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final WebView webView;

  public WebPageBinding(Object _bindingComponent, View _root, LinearLayout container,
      WebView webView) {
    super(_root, 0, _bindingComponent);
    this.container = container;
    this.webView = webView;
  }
}
