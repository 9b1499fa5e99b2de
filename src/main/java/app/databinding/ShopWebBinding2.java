/*
 * Binds a shop screen of four cards, each opening a different web page through the holder fragment
 * set as variable id 62. The constructor creates one ClickListener per card, with ids 1 to 4 and
 * this binding as the handler. n() attaches them on a full rebind (bit 2, set by u()), and
 * handleClick() maps each id back to a page. Setting the fragment sets bit 1, which only refreshes
 * the fourth card's visibility. The click path reads the fragment at tap time, so taps made before
 * the fragment is set do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;
import app.shop.web.LinkSigner;
import se.velrivik.pitch.ui.fragment.shop.web.southampton.SouthamptonShopWebHolderFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FlavorConfig;
import views.ScreenView;

public final class ShopWebBinding2
extends SouthamptonShopWebBinding
implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;
    public final CardView cardFirst;
    public final CardView cardSecond;
    public final CardView cardThird;
    public final CardView cardFourth;
    public final ClickListener clickListener4;
    public final ClickListener clickListener1;
    public final ClickListener clickListener3;
    public final ClickListener clickListener2;

    static {
        // The toolbar and its title take indexes 5 and 6, after the root and the four cards at
        // indexes 0 to 4.
        sViewsWithIds.put(io.intercom.android.R.id.toolbar, 5);
        sViewsWithIds.put(io.intercom.android.R.id.toolbar_title, 6);
    }

    public ShopWebBinding2(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 7, null, sViewsWithIds));
    }

    private ShopWebBinding2(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.cardFirst = (CardView) bindings[1];
        this.cardFirst.setTag(null);
        this.cardSecond = (CardView) bindings[2];
        this.cardSecond.setTag(null);
        this.cardThird = (CardView) bindings[3];
        this.cardThird.setTag(null);
        this.cardFourth = (CardView) bindings[4];
        this.cardFourth.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // The numbers passed here are the sourceId values handleClick() branches on: cardFirst
        // matches 1, and so on through cardFourth matching 4.
        this.clickListener4 = new ClickListener(this, 4);
        this.clickListener1 = new ClickListener(this, 1);
        this.clickListener3 = new ClickListener(this, 3);
        this.clickListener2 = new ClickListener(this, 2);
        this.u();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        // Id 1 opens ticketing, 2 opens merch and 3 opens hospitality, each with a URL from
        // FlavorConfig. Any id outside 1 to 4 is ignored.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        SouthamptonShopWebHolderFragment fragment = this.shopFragment;
                        if (fragment != null) {
                            // The fourth card uses a signature from the fragment's view model
                            // instead of a configured URL, and opens nothing when that signature
                            // is null. The cast requires the view model to implement LinkSigner.
                            String signature = ((LinkSigner) fragment.getViewModel()).getSignature();
                            if (signature != null) {
                                fragment.openWebPage(ScreenView.DrinksWebView.INSTANCE, signature);
                            }
                        }
                    }
                } else {
                    SouthamptonShopWebHolderFragment fragment = this.shopFragment;
                    if (fragment != null) {
                        fragment.openWebPage(ScreenView.HospitalityWebView.INSTANCE,
                                FlavorConfig.INSTANCE.getUrls().getHospitalityUrl());
                    }
                }
            } else {
                SouthamptonShopWebHolderFragment fragment = this.shopFragment;
                if (fragment != null) {
                    fragment.openWebPage(ScreenView.MerchWebView.INSTANCE,
                            FlavorConfig.INSTANCE.getUrls().getMerchUrl());
                }
            }
        } else {
            SouthamptonShopWebHolderFragment fragment = this.shopFragment;
            if (fragment != null) {
                fragment.openWebPage(ScreenView.TicketingWebView.INSTANCE,
                        FlavorConfig.INSTANCE.getUrls().getTicketingUrl());
            }
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.z();
    }

    @Override
    public final boolean E(int variableId, Object variable) {
        boolean handled;
        // Only variable id 62 is handled; any other id returns false and leaves the flags
        // untouched.
        if (62 == variableId) {
            this.shopFragment = (SouthamptonShopWebHolderFragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.m(62);
            this.z();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void n() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SouthamptonShopWebHolderFragment southamptonShopWebHolderFragment = this.shopFragment;
        // Mask 3 is the fragment bit 1 plus the full-rebind bit 2. Without a fragment, the fourth
        // card is hidden.
        long fragmentFlags = 3L & dirtyFlags;
        boolean showsBackButton = fragmentFlags != 0L && southamptonShopWebHolderFragment != null
                ? southamptonShopWebHolderFragment.getShowsBackButton() : false;
        // The listeners depend on no variable, so they are set once per full rebind.
        if ((dirtyFlags & 2L) != 0L) {
            this.cardFirst.setOnClickListener(this.clickListener1);
            this.cardSecond.setOnClickListener(this.clickListener2);
            this.cardThird.setOnClickListener(this.clickListener3);
            this.cardFourth.setOnClickListener(this.clickListener4);
        }
        if (fragmentFlags != 0L) {
            BindingAdapters.setVisible(this.cardFourth, showsBackButton);
        }
    }
}
