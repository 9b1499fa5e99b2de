/*
 * Binds a shop hub screen with profile, ticketing, fanshop and primary cards and a premium button.
 * Five ClickListeners route clicks by source id to handleClick, which acts on the fragment stored
 * via E. n() tracks two LiveData sources: the view model's hidden value drives the primary card's
 * visibility, and CurrentUser.currentUserState hides the premium button once the user can access
 * premium content. Dirty bits carry changes to n(): 0x1 hidden changed, 0x2 user changed, 0x4
 * fragment set, and 0x8 first pass from u().
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import listeners.ClickAction;
import app.navigation.FragmentNavigation;
import app.links.LinkOpener;
import app.listeners.ClickListener;
import androidx.navigation.NavController;
import shop.ShopWebViewModel;

import com.google.android.material.button.MaterialButton;

import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.ui.fragment.shop.web.standard.StandardShopWebHolderFragment;
import se.velrivik.pitch.utils.AppEvents;
import se.velrivik.pitch.utils.BindingAdapters;

public final class StandardShopWebBinding extends FragmentBindingBase implements ClickListener.ClickHandler {

    /**
     * Maps the toolbar and its title to slots 6 and 7 of the bindings array read in the
     * constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(io.intercom.android.R.id.toolbar, 6);
        viewIdMap.put(io.intercom.android.R.id.toolbar_title, 7);
    }

    public final CardView cardProfile;
    public final ClickListener profileListener;
    public final CardView cardPrimary;
    public final ClickListener primaryListener;
    public final CardView cardTicketing;
    public final ClickListener ticketingListener;
    public final CardView cardFanshop;
    public final ClickListener fanshopListener;
    public final ClickListener actionListener;
    /**
     * Starts with every bit set; the constructor's u() call narrows it to 0x8.
     */
    public long dirtyFlags = -1L;

    public StandardShopWebBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.w(component, view, 8, null, viewIdMap));
    }

    private StandardShopWebBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (LinearLayout) bindings[0], (MaterialButton) bindings[1],
                (Toolbar) bindings[6], (TextView) bindings[7]);
        ((LinearLayout) secondaryView).setTag(null);
        ((MaterialButton) primaryView).setTag(null);
        cardProfile = (CardView) bindings[2];
        cardProfile.setTag(null);
        cardTicketing = (CardView) bindings[3];
        cardTicketing.setTag(null);
        cardFanshop = (CardView) bindings[4];
        cardFanshop.setTag(null);
        cardPrimary = (CardView) bindings[5];
        cardPrimary.setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source ids are 1 for the premium button, 2 for the profile card, 3 for ticketing, 4 for
        // fanshop and 5 for the primary card; handleClick switches on these.
        fanshopListener = new ClickListener(this, 4);
        profileListener = new ClickListener(this, 2);
        primaryListener = new ClickListener(this, 5);
        ticketingListener = new ClickListener(this, 3);
        actionListener = new ClickListener(this, 1);
        u();
    }

    @Override
    public final boolean E(int varId, Object value) {
        boolean variableSet = true;
        // Setting the fragment raises 0x4, which makes n() re-read the view model's hidden data
        // but not the current user.
        if (62 == varId) {
            fragment = (StandardShopWebHolderFragment) value;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            m(62);
            z();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean x(int localFieldId, int observable, Object obj) {
        // Local field 0 is the hidden data and 1 is the current user, the same indices n() passes
        // to F; unknown ids return false.
        switch (localFieldId) {
            case 1 : {
                LiveData data = (LiveData) obj;
                return onCurrentUserChanged(observable);
            }
            case 0 :
                return onHiddenChanged((LiveData) obj, observable);
        }
        return false;
    }

    public final boolean onCurrentUserChanged(int observable) {
        // Only observable id 0 marks the user dirty; any other id is ignored and returns false.
        if (observable == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onHiddenChanged(LiveData hidden, int observable) {
        switch (observable) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void handleClick(int mSourceId, View view) {
        switch (mSourceId) {
            // Cases 1 and 5 both run the fragment's premiumAction when one is set; a null fragment
            // or null action makes the click a no-op.
            case 1: {
                StandardShopWebHolderFragment videoView = (StandardShopWebHolderFragment) fragment;
                if (videoView != null) {
                    ClickAction clickAction = videoView.premiumAction;
                    if (clickAction != null) {
                        clickAction.onClick();
                    }
                }
                break;
            }
            case 2: {
                StandardShopWebHolderFragment feedSharePagerView = (StandardShopWebHolderFragment) fragment;
                if (feedSharePagerView != null) {
                    NavController controller = FragmentNavigation.findNavigationController(feedSharePagerView);
                    Bundle bundle = new Bundle();
                    // The profile destination is opened with onboarding turned off.
                    bundle.putBoolean("isOnboardingRequired", false);
                    controller.navigate(se.velrivik.pitch.juarez.R.id.action_global_to_profile, bundle, null, null);
                }
                break;
            }
            case 3: {
                StandardShopWebHolderFragment videoView = (StandardShopWebHolderFragment) fragment;
                if (videoView != null) {
                    // The event listener is notified before the link is opened, and the same order
                    // holds in case 4.
                    AppEvents.INSTANCE.listener().onTicketingOpened();
                    LinkOpener.open(videoView, "https://ticketing.example/");
                }
                break;
            }
            case 4: {
                StandardShopWebHolderFragment videoView = (StandardShopWebHolderFragment) fragment;
                if (videoView != null) {
                    AppEvents.INSTANCE.listener().onFanshopOpened();
                    LinkOpener.open(videoView, "https://fanshop.example/");
                }
                break;
            }
            case 5: {
                StandardShopWebHolderFragment videoView = (StandardShopWebHolderFragment) fragment;
                if (videoView != null) {
                    ClickAction clickAction = videoView.premiumAction;
                    if (clickAction != null) {
                        clickAction.onClick();
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StandardShopWebHolderFragment fragment = (StandardShopWebHolderFragment) this.fragment;
        User user = null;
        int visibleFlag = 0;
        boolean cardPrimaryVisible;
        // Mask 0xd is 0x1|0x4|0x8, so this runs when the hidden data changed, the fragment was
        // set, or on the first pass.
        if ((0xdL & dirtyFlags) != 0) {
            ShopWebViewModel vm = null;
            if (fragment != null) {
                vm = (ShopWebViewModel) fragment.getViewModel();
            }
            LiveData vmHiddenLiveData = null;
            if (vm != null) {
                vmHiddenLiveData = vm.hidden;
            }
            F(0, vmHiddenLiveData);

            // The hidden value goes through C, is negated and goes through C again; it is null
            // when there is no fragment, view model or LiveData.
            cardPrimaryVisible = ViewDataBinding.C(!ViewDataBinding.C(vmHiddenLiveData != null ? (Boolean) vmHiddenLiveData.getValue() : null));
        } else {
            cardPrimaryVisible = false;
        }
        // Mask 0xa is 0x2|0x8, so this runs when the user changed or on the first pass. A fragment
        // change alone (0x4) does not re-read the user.
        long userDirtyFlags = dirtyFlags & 0xaL;
        if (userDirtyFlags != 0) {
            LiveData<User> resultUser = CurrentUser.currentUserState;
            F(1, resultUser);

            if (resultUser != null) {
                user = resultUser.getValue();
            }

            boolean canAccessPremiumContent;
            // With no user yet, premium access counts as false, so the button stays visible.
            if (user != null) {
                canAccessPremiumContent = user.getCanAccessPremiumContent();
            } else {
                canAccessPremiumContent = false;
            }
            if (userDirtyFlags != 0) {
                if (canAccessPremiumContent) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Hide the premium button once the user has premium access
            if (canAccessPremiumContent) {
                // 8 is View.GONE; otherwise visibleFlag stays 0, which is View.VISIBLE.
                visibleFlag = 8;
            }
        }
        // Listeners are attached only on the first pass; later passes leave them in place.
        if ((0x8L & dirtyFlags) != 0) {
            ((MaterialButton) primaryView).setOnClickListener(actionListener);
            cardProfile.setOnClickListener(profileListener);
            cardTicketing.setOnClickListener(ticketingListener);
            cardFanshop.setOnClickListener(fanshopListener);
            cardPrimary.setOnClickListener(primaryListener);
        }
        if ((0xaL & dirtyFlags) != 0) {
            ((MaterialButton) primaryView).setVisibility(visibleFlag);
        }
        if ((0xdL & dirtyFlags) != 0) {
            BindingAdapters.setVisible(cardPrimary, cardPrimaryVisible);
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // This overwrites rather than ORs, so the first pass starts from 0x8 alone.
            dirtyFlags = 0x8L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
