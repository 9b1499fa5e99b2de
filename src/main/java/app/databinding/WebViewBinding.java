/*
 * Binds a web view that opens the shop page. On a full rebind it sets up the WebView and loads the
 * URL from the default flavor's shop settings. A fragment can be passed as variable 62, but it is
 * not stored or bound, so invalidateAll's bit 0x2 is the only trigger for binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.fragment.shop.GoztepeShopWebHolderFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.JuarezFlavor;
import app.config.AppSettings;

public final class WebViewBinding extends WebPageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the toolbar slot 2 and its title slot 3 of the 4-slot array; neither is passed to
        // the superclass or kept as a field.
        sViewsWithIds.put(io.intercom.android.R.id.toolbar, 2);
        sViewsWithIds.put(io.intercom.android.R.id.toolbar_title, 3);
    }

    public long mDirtyFlags = -1;

    public WebViewBinding(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    private WebViewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view,
                (LinearLayout) bindings[0],
                (WebView) bindings[1]
        );
        this.container.setTag(null);
        this.webView.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used; no code in this class sets bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 62:
                // the fragment is accepted but not bound
                GoztepeShopWebHolderFragment Fragment = (GoztepeShopWebHolderFragment) variable;
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shopUrl = null;
        AppSettings.SettingsUrls shopUrls;
        // When the flavor returns no URL settings, shopUrl stays null and is still handed to
        // loadUrl below.
        if ((dirtyFlags & 0x2L) != 0 && (shopUrls = JuarezFlavor.DEFAULT.getShopUrls()) != null) {
            shopUrl = shopUrls.getUrl();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The view is set up again on every full rebind, before the URL is loaded.
            BindingAdapters.setUpWebView(this.webView);
            BindingAdapters.loadUrl(this.webView, shopUrl, false, null);
        }
    }
}
