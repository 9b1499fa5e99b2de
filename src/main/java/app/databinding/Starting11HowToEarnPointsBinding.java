/*
 * Binds the Starting 11 how-to-earn-points screen: three included rows numbered 1 to 3 with their
 * titles and descriptions, a terms link shown only when the config has a terms URL, and a toolbar
 * whose navigation click goes back. invalidateAll sets bit 0x2 and setVariable sets bit 0x1.
 * executeBindings writes views only under 0x2, because the fragment is read only in onBackClick.
 * The three ValueBinding includes are invalidated, given the lifecycle owner, executed and checked
 * for pending work alongside this binding. The toolbar's navigation click is wired to mCallback1,
 * a ClickListener built with this binding as its handler and source id 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.config.AppConfig;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.ui.fragment.starting11.leaderboards.Starting11HowToEarnPointsFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ConfigProvider;

public final class Starting11HowToEarnPointsBinding extends FragmentBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ValueBinding predictItem;

    public final ValueBinding receiveItem;

    public final ValueBinding winItem;

    public final ClickListener mCallback1;

    static {
        // Nine slots: the same item layout is included three times, in slots 4, 5 and 6, and the
        // appBar and divider ids take slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        String[] includesNames = new String[]{"item_s11_how_to_earn_points", "item_s11_how_to_earn_points", "item_s11_how_to_earn_points"};
        int[] includesIds = new int[]{4, 5, 6};
        int[] includesLayouts = new int[]{R.layout.item_s11_how_to_earn_points, R.layout.item_s11_how_to_earn_points, R.layout.item_s11_how_to_earn_points};

        sIncludes.a(2, includesIds, includesLayouts, includesNames);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 7);
        sViewsWithIds.put(io.intercom.android.R.id.divider, 8);
    }

    public Starting11HowToEarnPointsBinding(View root, DataBindingComponent bindingComponent) {
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);

        // Slots 2, 8, 3 and 1 go to the base fragment binding by role; slot 0 is the ScrollView
        // root.
        TextView titleText = (TextView)mapBindings[3];
        Toolbar toolbar = (Toolbar)mapBindings[1];
        LinearLayout rootLayout = (LinearLayout)mapBindings[2];
        View divider = (View)mapBindings[8];
        super(bindingComponent, root, rootLayout, divider, titleText, toolbar);

        this.rootLayout.setTag(null);

        ScrollView boundView0 = (ScrollView)mapBindings[0];
        boundView0.setTag(null);

        ValueBinding predictItem = (ValueBinding)mapBindings[4];
        this.predictItem = predictItem;
        if (this.predictItem != null) {
            // Each include is pointed at this binding as its container.
            this.predictItem.mContainingBinding = this;
        }

        ValueBinding receiveItem = (ValueBinding)mapBindings[5];
        this.receiveItem = receiveItem;
        if (this.receiveItem != null) {
            this.receiveItem.mContainingBinding = this;
        }

        ValueBinding winItem = (ValueBinding)mapBindings[6];
        this.winItem = winItem;
        if (this.winItem != null) {
            this.winItem.mContainingBinding = this;
        }
        this.titleText.setTag(null);
        this.toolbar.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Built after the views are mapped and before invalidateAll queues the first pass, which
        // installs it on the toolbar.
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included row observes with the same lifecycle owner as this binding.
        this.predictItem.setLifecycleOwner(lifecycleOwner);
        this.receiveItem.setLifecycleOwner(lifecycleOwner);
        this.winItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean  valueUpdated = true;
        int retId = 62;
        // Only variable id 62 is accepted; the fragment it carries is read only by onBackClick.
        if (retId != variableId) return false;

        this.fragment = (Starting11HowToEarnPointsFragment)variable;

        synchronized (this) {
            // Bit 0x1 has no view work in executeBindings; storing the fragment is enough for the
            // back click.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(62);
        requestRebind();
        return valueUpdated;
    }

    @Override
    public final void onBackClick(int sourceId, View callbackArg_0) {

        // Goes back only when both the fragment and its activity exist; otherwise the click does
        // nothing.
        Starting11HowToEarnPointsFragment data = fragment;

        boolean dataNullData = data != null;

        if (dataNullData) {

            ComponentActivity dataActivity = data.getActivity();

            boolean dataActivityNullDataActivity = dataActivity == null;

            dataActivityNullDataActivity = !dataActivityNullDataActivity;

            if (dataActivityNullDataActivity) {
                dataActivity.onBackPressed();
            }
        }
    }

    @Override
    public final void executeBindings() {

        long mPrevDirtyFlags;
        synchronized (this) {
            mPrevDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 0x2 is the full-refresh bit and the only one this pass acts on.
        long dataLong2 = mPrevDirtyFlags & 0x2L;
        String termsFacts = null;
        int termsVisibility = 0;

        // The terms link is hidden when no terms URL is configured
        if (dataLong2 != 0L) {
            // A missing Terms entry or a null url leaves the URL null, which hides the link.
            AppConfig.Terms terms = ConfigProvider.instance.getTerms();
            if (terms != null) {
                termsFacts = terms.url;
            }
            boolean hasTermsUrl = termsFacts != null;
            // termsFacts now holds the formatted link text; hasTermsUrl was taken before this
            // value was overwritten.
            termsFacts = titleText.getResources().getString(R.string.terms_and_conditions_link, termsFacts);
            if (dataLong2 != 0L) {
                mPrevDirtyFlags |= hasTermsUrl ? 0x8L : 0x4L;
            }
            if (!hasTermsUrl) {
                // Otherwise termsVisibility stays 0, which is View.VISIBLE.
                termsVisibility = View.GONE;
            }
        }

        if ((mPrevDirtyFlags & 0x2L) != 0L) {
            // The counts 1, 2 and 3 number the predict, receive and win rows in order.
            predictItem.setCount(1);
            predictItem.setDescription(mRoot.getResources()
                    .getString(R.string.how_to_earn_points_predict_description));
            predictItem.setTitle(mRoot.getResources().getString(R.string.how_to_earn_points_predict_title));
            receiveItem.setCount(2);
            receiveItem.setDescription(mRoot.getResources()
                    .getString(R.string.how_to_earn_points_receive_description));
            receiveItem.setTitle(mRoot.getResources().getString(R.string.how_to_earn_points_receive_title));
            winItem.setCount(3);
            winItem.setDescription(mRoot.getResources().getString(R.string.how_to_earn_points_win_description));
            winItem.setTitle(mRoot.getResources().getString(R.string.how_to_earn_points_win_title));
            titleText.setVisibility(termsVisibility);
            // The link text is set even when the view is GONE.
            BindingAdapters.setLinkText(titleText, termsFacts, Boolean.FALSE);
            Toolbar toolbar = this.toolbar;
            BindingAdapters.setTitleColor(toolbar, ViewDataBinding.q(R.color.toolbar_title, toolbar));
            // Installs mCallback1 as the toolbar's navigation click handler.
            BindingAdapters.setNavigationClick(this.toolbar, mCallback1);
            Toolbar toolbar1 = this.toolbar;
            BindingAdapters.setNavigationIconColor(toolbar1,
                    ViewDataBinding.q(R.color.starting_11_navigate_up_color, toolbar1));
        }

        // The includes run their own pending bindings on every pass, after this binding has set
        // their values.
        predictItem.executePendingBindings();
        receiveItem.executePendingBindings();
        winItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {

        boolean pendingBinding;
        synchronized (this) {
            pendingBinding = (mDirtyFlags != 0) ? Boolean.TRUE : Boolean.FALSE;
        }
        // This binding is pending when it, or any of the three rows, still has work.
        if (pendingBinding) {
            return true;
        }
        if (predictItem.hasPendingBindings()) {
            return true;
        }
        if (receiveItem.hasPendingBindings()) {
            return true;
        }
        if (winItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x1
            // drives no view.
            mDirtyFlags = 0x2L;
        }

        predictItem.invalidateAll();
        receiveItem.invalidateAll();
        winItem.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int i1, Object object) {

        boolean mInsurance = false;
        // No LiveData or observable is registered, so field changes never request a rebind.
        return mInsurance;
    }
}
