/*
 * Binds a score-predictor help screen: three included rows numbered 1 to 3 with text from string
 * resources, a terms link shown only when leaderboard settings give a terms URL, and a toolbar
 * whose navigation click is the clickListener. u() sets bit 2 and calls u() on all three rows, and
 * n() does all of its view writing under that bit. t() reports pending work from this binding or
 * from any row. The fragment stored through E is read only when onBackClicked runs, which calls
 * onBackPressed on its activity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.listeners.ClickListener;

import app.config.AppSettings;

import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.scorePredictor.ScorePredictorHowToEarnPointsFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FlavorConfig;

public final class HowToEarnPointsBinding extends ScorePredictorHowToEarnPointsBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.f_2 INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ItemS11HowToEarnPointsBinding predictSection;
    public final ItemS11HowToEarnPointsBinding receiveSection;
    public final ItemS11HowToEarnPointsBinding winSection;
    public final ClickListener clickListener;

    public long dirtyFlags;

    static {
        final String[] includesLayouts = {"item_s11_how_to_earn_points", "item_s11_how_to_earn_points", "item_s11_how_to_earn_points"};
        // The 9 matches the slot count passed to w; the three row includes fill slots 4, 5 and 6
        // under the LinearLayout in slot 2, matching how the constructor casts them.
        INCLUDES = new ViewDataBinding.f_2(9);
        INCLUDES.a(2, new int[]{4, 5, 6}, new int[]{R.layout.item_s11_how_to_earn_points, R.layout.item_s11_how_to_earn_points, R.layout.item_s11_how_to_earn_points}, includesLayouts);
        // appBar and the divider take slots 7 and 8; slot 8 is passed to the super constructor as
        // a plain View.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.appBar, 7);
        VIEWS_WITH_IDS.put(io.intercom.android.R.id.divider, 8);
    }

    public HowToEarnPointsBinding(final View root, final androidx.databinding.d_2 bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.w(bindingComponent, root, 9, HowToEarnPointsBinding.INCLUDES, HowToEarnPointsBinding.VIEWS_WITH_IDS));
    }

    // Takes the views mapped once from the layout so they can be handed to the super constructor
    private HowToEarnPointsBinding(final View root, final androidx.databinding.d_2 bindingComponent, final Object[] views) {
        super(bindingComponent, root, (LinearLayout) views[2], (View) views[8], (TextView) views[3], (Toolbar) views[1]);
        // All bits stay set until the u() call at the end of this constructor replaces them with
        // 2.
        dirtyFlags = -1L;
        layout.setTag((Object) null);
        this.predictSection = (ItemS11HowToEarnPointsBinding) views[4];
        if (this.predictSection != null) {
            this.predictSection.t_2 = this;
        }
        this.receiveSection = (ItemS11HowToEarnPointsBinding) views[5];
        if (this.receiveSection != null) {
            this.receiveSection.t_2 = this;
        }
        this.winSection = (ItemS11HowToEarnPointsBinding) views[6];
        if (this.winSection != null) {
            this.winSection.t_2 = this;
        }
        this.titleView.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        ((ScrollView) views[0]).setTag((Object) null);
        // Lets this binding be fetched from its root view through getTag(R.id.dataBinding).
        root.setTag(R.id.dataBinding, this);
        // Built around this binding with id 1, and used only as the toolbar's navigation click in
        // n().
        this.clickListener = new ClickListener(this, 1);
        this.u();
    }

    @Override
    public final void D(final androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.D(lifecycleOwner);
        this.predictSection.D(lifecycleOwner);
        this.receiveSection.D(lifecycleOwner);
        this.winSection.D(lifecycleOwner);
    }

    @Override
    public final boolean t() {
        // Checks its own flags first, then each row in screen order, stopping at the first one
        // with pending work.
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (predictSection.t()) {
            return true;
        }
        if (receiveSection.t()) {
            return true;
        }
        if (winSection.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        predictSection.u();
        receiveSection.u();
        winSection.u();
        z();
    }

    @Override
    public final boolean x(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }

    @Override
    public final boolean E(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Id 62 stores the fragment and sets bit 1, but n() tests only bit 2, so a new fragment
        // changes no view; it matters only when onBackClicked reads it.
        if (62 == variableId) {
            this.fragment = (ScorePredictorHowToEarnPointsFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            m(62);
            super.z();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void n() {
        long dirtyFlags = 0L;
        // Flags are copied and cleared under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int termsVisibility = 0;
        String termsLinkText = null;
        // Bit 2 is set only by u(). With no settings or no termsUrl, the link text is still
        // formatted with null as its argument, and visibility becomes 8 (View.GONE) instead of 0
        // (View.VISIBLE).
        if ((dirtyFlags & 0x2L) != 0L) {
            final AppSettings.LeaderboardsSettings leaderboardsSettings = FlavorConfig.DEFAULT.getLeaderboardsSettings();
            final String termsUrl = ((leaderboardsSettings != null) ? leaderboardsSettings.termsUrl : null);
            final boolean hasTermsUrl = ((termsUrl != null) ? true : false);
            termsLinkText = this.titleView.getResources().getString(R.string.terms_and_conditions_link, new Object[]{termsUrl});
            if ((dirtyFlags & 0x2L) != 0L) {
                dirtyFlags |= hasTermsUrl ? 8L : 4L;
            }
            termsVisibility = hasTermsUrl ? 0 : 8;
        }
        if ((dirtyFlags & 0x2L) != 0x0L) {
            // The rows get fixed numbers in screen order: predict is 1, receive is 2, win is 3.
            this.predictSection.setCount(1);
            this.predictSection.setTitle(n.getResources().getString(R.string.sp_how_to_earn_points_predict_description));
            this.predictSection.setSubtitle(n.getResources().getString(R.string.sp_how_to_earn_points_predict_title));
            this.receiveSection.setCount(2);
            this.receiveSection.setTitle(n.getResources().getString(R.string.sp_how_to_earn_points_receive_description));
            this.receiveSection.setSubtitle(n.getResources().getString(R.string.sp_how_to_earn_points_receive_title));
            this.winSection.setCount(3);
            this.winSection.setTitle(n.getResources().getString(R.string.sp_how_to_earn_points_win_description));
            this.winSection.setSubtitle(n.getResources().getString(R.string.sp_how_to_earn_points_win_title));
            // Visibility comes from the termsUrl check above, so the link appears only when a URL
            // exists.
            this.titleView.setVisibility(termsVisibility);
            BindingAdapters.setLinkText(this.titleView, termsLinkText, null);
            BindingAdapters.setTitleTextColor(this.toolbar, ViewDataBinding.q(R.color.toolbar_title, this.toolbar));
            BindingAdapters.setNavigationOnClick(this.toolbar, this.clickListener);
        }
        // The rows are driven on every pass, even when no flag was set.
        this.predictSection.o();
        this.receiveSection.o();
        this.winSection.o();
    }

    @Override
    public final void onBackClicked(final int id, final View view) {
        final ScorePredictorHowToEarnPointsFragment fragment = this.fragment;
        final boolean fragmentNotNull = fragment != null;
        // With both null checks, a click that comes before the fragment is set, or while it has no
        // activity, does nothing.
        if (fragmentNotNull) {
            final ComponentActivity activity = fragment.getActivity();
            final boolean activityNotNull = activity != null;
            if (activityNotNull) {
                activity.onBackPressed();
            }
        }
    }

}
