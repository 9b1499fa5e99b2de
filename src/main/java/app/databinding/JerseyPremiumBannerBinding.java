/*
 * Binds a premium-only shop banner to the signed-in user's membership: the badge, the premium
 * button and the subscribe view are shown or hidden by the user's gold status, and the title
 * switches between a benefits string and a subscribe string. The user LiveData is watched through
 * observer slot 0; a change reaches x, which sets a dirty bit, and the next executeBindings pass
 * reads the user once and updates all four views. Two ClickListener instances route taps into
 * handleClick by id, where membership is checked again before the matching stored action runs.
 * Every dirty-bit read and write happens under the binding's own lock.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.listeners.ClickListener;
import app.util.TextBindings;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.User;

public final class JerseyPremiumBannerBinding extends ShopPremiumOnlyBannerBinding implements ClickListener.ClickHandler {

    /**
     * Puts the avatar view into slot 5 of the array that mapBindings returns; the constructor
     * reads slots 0 to 4.
     */
    public static final android.util.SparseIntArray VIEW_IDS = new android.util.SparseIntArray();
    static {
        VIEW_IDS.put(R.id.jersey_customization_avatar, 5);
    }

    public final android.view.View subscribeView;
    public final app.listeners.ClickListener premiumClickListener;
    public final app.listeners.ClickListener subscribeClickListener;

    // 0x1: current user, 0x2: premium listener, 0x4: subscribe listener, 0x8: full rebind
    public long dirtyFlags = -1;

    public JerseyPremiumBannerBinding(@NonNull View view, @NonNull DataBindingComponent bindings) {
        // Resolves six view slots from the inflated hierarchy, then delegates to the private
        // constructor that casts them.
        this(view, bindings, ViewDataBinding.mapBindings(bindings, view, 6, null, VIEW_IDS));
    }

    private JerseyPremiumBannerBinding(View view, DataBindingComponent bindings, Object[] mAllFields) {
        // Slots 1 to 3 go to the superclass, which owns the title and the two image views; slot 0
        // is the root layout and slot 4 the subscribe view kept here.
        super(bindings, view, (ImageView) mAllFields[2], (ImageView) mAllFields[3], (TextView) mAllFields[1]);

        badgeIcon.setTag(null);
        premiumButton.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) mAllFields[0]).setTag(null);
        subscribeView = (android.view.View) mAllFields[4];
        subscribeView.setTag(null);
        super.bannerTitle.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        view.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here select the premium and subscribe branches of handleClick.
        premiumClickListener = new app.listeners.ClickListener(this, 1);
        subscribeClickListener = new app.listeners.ClickListener(this, 2);
        // Replaces the initial all-ones flags with only the full-rebind bit 0x8 and schedules a
        // first pass; because 0x8 lies inside mask 0x9, that pass both reads the user and attaches
        // the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 166 sets the premium action and 177 the subscribe action; any other id returns false
        // so the caller knows it was not handled.
        if (166 == variableId) {
            setPremiumListener((app.actions.ClickAction2) variable);
        } else if (177 == variableId) {
            setSubscribeListener((app.actions.ClickAction2) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPremiumListener(@Nullable app.actions.ClickAction2 navigationAction) {
        this.premiumListener = navigationAction;
        synchronized (this) {
            // The action itself is read from this field when a click arrives, so it needs no view
            // update to take effect.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    public void setSubscribeListener(@Nullable app.actions.ClickAction2 navigationAction) {
        this.subscribeListener = navigationAction;
        synchronized (this) {
            // As with the premium action, the stored field is read at click time rather than
            // pushed into a view.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    // Each click only goes through while the user's membership matches the action.
    @Override
    public void handleClick(int id, @NonNull android.view.View view) {
        // Example: a gold member tapping the premium button runs the premium action, while the
        // same user tapping the subscribe view runs nothing; with no user state, a null user or a
        // null action, neither branch runs.
        switch (id) {
            case 1 -> {
                app.actions.ClickAction2 action = premiumListener;
                LiveData<User> currentUser = CurrentUser.currentUserState;
                boolean dataBindingTrigger = currentUser != null;
                if (dataBindingTrigger) {
                    User dataModel = currentUser.getValue();
                    boolean dataModelNotNull = dataModel != null;
                    if (dataModelNotNull && dataModel.isGoldMember() && action != null) {
                        action.onClick();
                    }
                }
            }
            case 2 -> {
                app.actions.ClickAction2 action = subscribeListener;
                LiveData<User> currentUser = CurrentUser.currentUserState;
                boolean dataBindingTrigger = currentUser != null;
                if (dataBindingTrigger) {
                    User dataModel = currentUser.getValue();
                    boolean dataModelNotNull = dataModel != null;
                    if (dataModelNotNull && !dataModel.isGoldMember() && action != null) {
                        action.onClick();
                    }
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking the flags and zeroing them under one lock means any bit set after this point by x
        // or a setter schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String stringValueCombination = null;
        boolean isVisibleCombination = false;
        boolean visibleIfCondition = false;
        // Mask 0x9 matches a user change (0x1) or a full rebind (0x8); only then is the LiveData
        // re-registered and read.
        if ((dirtyFlags & 0x9L) != 0) {
            LiveData<User> currentUser = CurrentUser.currentUserState;
            // Registers slot 0 on whatever LiveData is current, so later user updates arrive at x
            // with local field id 0.
            updateLiveDataRegistration(0, currentUser);
            User dataModel = (currentUser != null) ? currentUser.getValue() : null;
            boolean dataModelNotNull = dataModel != null;
            // A missing user state or a null user leaves the flag false, so the banner falls back
            // to the non-gold layout and the subscribe title.
            if (dataModelNotNull) {isVisibleCombination = dataModel.isGoldMember();}
            if ((dirtyFlags & 0x9L) != 0) {
                if (isVisibleCombination) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            stringValueCombination = (isVisibleCombination
                    ? bannerTitle.getResources().getString(R.string.shop_premium_only_benefits_banner)
                    : bannerTitle.getResources().getString(R.string.shop_premium_only_subscribe_banner));
            // Inverted so the premium button and the subscribe view receive opposite values from
            // setGone.
            visibleIfCondition = !(isVisibleCombination);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            se.velrivik.pitch.utils.BindingAdapters.applyVisibility(badgeIcon, isVisibleCombination, false);
            se.velrivik.pitch.utils.BindingAdapters.setGone(premiumButton, visibleIfCondition);
            se.velrivik.pitch.utils.BindingAdapters.setGone(subscribeView, isVisibleCombination);
            TextBindings.setText(bannerTitle, stringValueCombination);
        }
        // Listeners are attached only on a full rebind, since the ClickListener fields are final
        // and never change.
        if ((dirtyFlags & 0x8L) != 0) {
            premiumButton.setOnClickListener(premiumClickListener);
            subscribeView.setOnClickListener(subscribeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including one set after the last pass began, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean x(int localFieldId, int fieldId, java.lang.Object object) {
        // Only slot 0, the user LiveData, is registered; field id 0 marks bit 0x1 and returns true
        // so a rebind is requested, and anything else returns false.
        switch (localFieldId) {
            case 0 -> {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
