/*
 * Abstract binding for the shop's web screen: it holds the web view and a fragment field for the
 * screen's variable, which this class never sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.AppCompatWebView;
import se.velrivik.pitch.ui.fragment.shop.web.ShopWebViewFragment;

public abstract class ShopWebViewBinding extends ViewDataBinding {

    public final AppCompatWebView webView;

    public ShopWebViewFragment fragment;

    public ShopWebViewBinding(Object component, View root, AppCompatWebView webView) {
        super(root, 1, component);

        this.webView = webView;
    }

}
