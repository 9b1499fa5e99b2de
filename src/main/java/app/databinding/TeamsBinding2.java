/*
 * Binds the teams screen, which wraps an included toolbar layout binding. The binding passes that
 * included binding the TeamsFragment set through setVariable. It hides the tab strip when the
 * configured team-tab features list exactly one sport. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the included binding, so the two are rebound and observed
 * together. executeBindings checks the fragment and the settings under separate dirty masks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import app.config.AppSettings;
import app.config.SportType;

import java.util.List;

import se.velrivik.pitch.ui.fragment.team.TeamsFragment;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.ProgressionFeatureForkInjector;

public final class TeamsBinding2 extends TeamsBinding  {

    /**
     * The constructor reads the included layout's binding from slot 3 and the pager, mapped here
     * by id, from slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.a(1, new int[] {3}, new int[] {se.velrivik.pitch.juarez.R.layout.include_toolbar_teams}, new String[] {"include_toolbar_teams"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.pager, 4);
    }

    /**
     * Bit meanings: 0x1 observed field changed, 0x2 fragment set and 0x4 full invalidation.
     */
    public long mDirtyFlags = -1;

    public TeamsBinding2(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TeamsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[1], (TeamsFragmentBinding) bindings[3],
                (ViewPager) bindings[4], (TabLayout) bindings[2]);

        this.constraintLayout.setTag(null);
        ViewDataBinding included = this.includedLayout;
        if (included != null) {
            included.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        this.tabLayout.setTag(null);
        root.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so one invalidateAll refreshes the toolbar as
        // well as this layout.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            // Storing the fragment sets 0x2, which only passes it on to the included binding
            // again; tab visibility is not recomputed.
            teamsFragment = (TeamsFragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Only local field 0 with field id 0 marks bit 0x1; every other change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamsFragment fragment = teamsFragment;
        long fragmentDirty = dirtyFlags & 0x6L;
        // Settings are re-read only on a full invalidation (0x4), so a later change to the
        // team-tab features is picked up only after invalidateAll runs again.
        long settingsDirty = dirtyFlags & 0x4L;
        boolean singleSport = false;

        if (settingsDirty != 0) {
            AppSettings.TeamTabFeatures settingsTeamTabLink = ProgressionFeatureForkInjector.instance.getTeamTabFeatures();
            List<SportType> settingsTeamTabLinkSports;
            if (settingsTeamTabLink != null) {
                settingsTeamTabLinkSports = settingsTeamTabLink.sports;
            } else {
                settingsTeamTabLinkSports = null;
            }
            // the sport tabs are only needed when more than one sport is configured
            if ((settingsTeamTabLinkSports != null ? settingsTeamTabLinkSports.size() : 0) == 1) {
                // Worked cases: a null features object or null list counts as 0 sports, and a list
                // of two counts as 2; both leave singleSport false. Only a list of exactly one
                // sets it.
                singleSport = true;
            }
        }
        if (fragmentDirty != 0) {
            // The fragment reaches the included binding on a fragment change or a full
            // invalidation (mask 0x6).
            includedLayout.setTeamsFragment(fragment);
        }
        if (settingsDirty != 0) {
            BindingAdapters.setGone(tabLayout, singleSport);
        }

        includedLayout.o();
    }
}
