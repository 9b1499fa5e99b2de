/*
 * Binds match lineup data and a fragment view model to a layout with two formation headers, two
 * substitution panels, two subs headers and two lineup field views. Each setter marks a bit in
 * dirtyFlags; n later reads and clears the bits and pushes only the affected values into the
 * included bindings and views. E routes variables by numeric id to the setters, and t and u fan
 * out to the four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.items.MatchLineupsFragment;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.match.MatchLineupData;
import se.velrivik.pitch.model.entities.match.SubstitutionModel;
import se.velrivik.pitch.model.entities.match.TeamLineupData;
import se.velrivik.pitch.ui.custom.starting11.Starting11FieldView;
import se.velrivik.pitch.utils.BindingAdapters;

public final class MatchLineupsBinding extends LineupsBindingBase {

    /**
     * Slot 1 holds two formation layouts at slots 5 and 6, and slot 2 holds two substitution
     * layouts at slots 7 and 8; the constructor casts exactly those slots.
     */
    public static final ViewDataBinding.f_2 includes;

    /**
     * Maps the two lineup view ids to slots 9 and 10, which the constructor passes to the
     * superclass, slot 10 first.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TitleSubtitleBinding homeFormation;

    public final TitleSubtitleBinding awayFormation;

    public final MatchSubstitutionsBinding homeSubs;

    public final MatchSubstitutionsBinding awaySubs;

    public final View usedSubsHeader;

    public final View unusedSubsHeader;
    /**
     * Bit 1 marks a new view model, bit 2 new lineup data, bit 4 a full rebind from u; the
     * setters, n, t and u use it under synchronized(this).
     */
    public long dirtyFlags;

    static {
        // 11 equals the slot count passed to w, so indices 0 through 10 here and in sViewsWithIds
        // fit the mapped array.
        ViewDataBinding.f_2 f_2 = new ViewDataBinding.f_2(11);
        includes = f_2;
        f_2.a(1, new int[]{5, 6}, new int[]{R.layout.item_s11_formation, R.layout.item_s11_formation}, new String[]{"item_s11_formation", "item_s11_formation"});
        f_2.a(2, new int[]{7, 8}, new int[]{R.layout.layout_match_lineups_substitutions, R.layout.layout_match_lineups_substitutions}, new String[]{"layout_match_lineups_substitutions", "layout_match_lineups_substitutions"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.homeTeamLineup, 9);
        sparseIntArray.put(R.id.awayTeamLineup, 10);
    }

    public MatchLineupsBinding(View view, androidx.databinding.d_2 bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.w(bindingComponent, view, 11, includes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MatchLineupsBinding(View view, androidx.databinding.d_2 bindingComponent, Object[] objArr) {
        super(bindingComponent, view, (Starting11FieldView) objArr[10], (Starting11FieldView) objArr[9]);
        // All bits are set at first; the u call at the end replaces this with 4.
        this.dirtyFlags = -1L;
        ((NestedScrollView) objArr[0]).setTag(null);
        ((LinearLayoutCompat) objArr[1]).setTag(null);
        TitleSubtitleBinding titleSubtitleBinding = (TitleSubtitleBinding) objArr[5];
        this.homeFormation = titleSubtitleBinding;
        if (titleSubtitleBinding != null) {
            titleSubtitleBinding.t_2 = this;
        }

        TitleSubtitleBinding titleSubtitleBinding2 = (TitleSubtitleBinding) objArr[6];
        this.awayFormation = titleSubtitleBinding2;
        if (titleSubtitleBinding2 != null) {
            titleSubtitleBinding2.t_2 = this;
        }
        ((LinearLayoutCompat) objArr[2]).setTag(null);
        MatchSubstitutionsBinding matchSubstitutionsBinding = (MatchSubstitutionsBinding) objArr[7];
        this.homeSubs = matchSubstitutionsBinding;
        if (matchSubstitutionsBinding != null) {
            matchSubstitutionsBinding.t_2 = this;
        }

        MatchSubstitutionsBinding matchSubstitutionsBinding2 = (MatchSubstitutionsBinding) objArr[8];
        this.awaySubs = matchSubstitutionsBinding2;
        if (matchSubstitutionsBinding2 != null) {
            matchSubstitutionsBinding2.t_2 = this;
        }
        View view2 = (View) objArr[3];
        this.usedSubsHeader = view2;
        view2.setTag(null);
        View view3 = (View) objArr[4];
        this.unusedSubsHeader = view3;
        view3.setTag(null);
        // Stores the binding on its root view under R.id.dataBinding so it can be found from that
        // view.
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void D(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the lifecycle owner to the superclass and then to each of the four included
        // bindings.
        super.D(lifecycleOwner);
        this.homeFormation.D(lifecycleOwner);
        this.awayFormation.D(lifecycleOwner);
        this.homeSubs.D(lifecycleOwner);
        this.awaySubs.D(lifecycleOwner);
    }

    @Override
    public final boolean E(int i2, Object obj) {
        boolean handled;
        // 62 selects the view model and 40 the lineup data: E(40, data) calls setLineupData and
        // returns true, while any other id returns false and sets nothing. A wrong object type
        // throws ClassCastException.
        if (62 == i2) {
            setViewModel((MatchLineupsFragment) obj);
            handled = true;
        } else if (40 == i2) {
            setLineupData((MatchLineupData) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setLineupData(MatchLineupData matchLineupData) {
        this.lineupData = matchLineupData;
        synchronized (this) {
            // Only bit 2 is added, so the next n refreshes formations, names, subs lists and
            // headers but leaves click listeners alone.
            this.dirtyFlags |= 2;
        }
        m(40);
        super.z();
    }

    @Override
    public final void setViewModel(MatchLineupsFragment matchLineupsFragment) {
        this.viewModel = matchLineupsFragment;
        synchronized (this) {
            // Bit 1 alone makes the next n refresh only the panel click listeners.
            this.dirtyFlags |= 1;
        }
        m(62);
        super.z();
    }

    @Override
    public final void n() {
        long j2;
        app.binding.ItemBinding itemBinding;
        app.binding.ItemBinding itemBinding2;
        boolean hasUnusedSubsData = false;
        boolean hasUsedSubsData;
        List<SubstitutionModel> list;
        String str;
        String str2;
        List<SubstitutionModel> list2;
        List<SubstitutionModel> list3;
        TeamLineupData teamLineupData;
        TeamLineupData teamLineupData2;
        String str4 = null;
        String str5;
        List<SubstitutionModel> list4;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs during the rest of n leaves
            // its bit for the next pass.
            j2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MatchLineupsFragment matchLineupsFragment = this.viewModel;
        MatchLineupData matchLineupData = this.lineupData;
        // Mask 5 is bits 1 and 4. A null view model leaves both listeners null, and they are then
        // set as null on both panels.
        if ((j2 & 5) != 0 && matchLineupsFragment != null) {
            itemBinding2 = (app.binding.ItemBinding) matchLineupsFragment.getAwayAdapter();
            itemBinding = (app.binding.ItemBinding) matchLineupsFragment.getHomeAdapter();
        } else {
            itemBinding2 = null;
            itemBinding = null;
        }
        // Mask 6 is bits 2 and 4. Null lineup data nulls both teams, so every list and string is
        // null and both flags false; a null team nulls only its own four values.
        if ((j2 & 6) != 0) {
            if (matchLineupData != null) {
                hasUnusedSubsData = matchLineupData.getHasUnusedSubsData();
                hasUsedSubsData = matchLineupData.getHasUsedSubsData();
                teamLineupData = matchLineupData.getHome();
                teamLineupData2 = matchLineupData.getAway();
            } else {
                teamLineupData = null;
                teamLineupData2 = null;
                hasUsedSubsData = false;
            }
            if (teamLineupData != null) {
                list3 = teamLineupData.getUsedSubs();
                str4 = teamLineupData.getFormation();
                str5 = teamLineupData.getTeamName();
                list4 = teamLineupData.getUnusedSubs();
            } else {
                list3 = null;
                str4 = null;
                str5 = null;
                list4 = null;
            }
            if (teamLineupData2 != null) {
                list = teamLineupData2.getUsedSubs();
                str = teamLineupData2.getFormation();
                list2 = teamLineupData2.getUnusedSubs();
                str2 = teamLineupData2.getTeamName();
            } else {
                list = null;
                str = null;
                list2 = null;
                str2 = null;
            }
        } else {
            list = null;
            str = null;
            str2 = null;
            list2 = null;
            list3 = null;
            list4 = null;
            str5 = null;
            hasUsedSubsData = false;
        }
        // Formation goes to each header's title and team name to its subtitle; homeSubs gets both
        // teams' used lists and the used flag, awaySubs both unused lists and the unused flag, and
        // the two headers follow the same flags.
        if ((j2 & 6) != 0) {
            this.homeFormation.setTitle(str4);
            TitleSubtitleBinding titleSubtitleBinding = this.homeFormation;
            titleSubtitleBinding.setSubtitle(str5);
            this.awayFormation.setTitle(str);
            this.awayFormation.setSubtitle(str2);
            this.homeSubs.setSubstitutionsHome(list);
            this.homeSubs.setSubstitutionsAway(list3);
            this.homeSubs.setLive(hasUsedSubsData);
            this.awaySubs.setSubstitutionsHome(list2);
            this.awaySubs.setSubstitutionsAway(list4);
            this.awaySubs.setLive(hasUnusedSubsData);
            BindingAdapters.setVisibleOrGone(this.usedSubsHeader, hasUsedSubsData);
            BindingAdapters.setVisibleOrGone(this.unusedSubsHeader, hasUnusedSubsData);
        }
        if ((j2 & 5) != 0) {
            this.homeSubs.setHomeClickListener(itemBinding2);
            this.homeSubs.setAwayClickListener(itemBinding);
            this.awaySubs.setHomeClickListener(itemBinding2);
            this.awaySubs.setAwayClickListener(itemBinding);
        }
        // Bit 4 comes only from u, so the panel titles are read from resources on the first bind
        // and after later u calls, not after setter calls.
        if ((j2 & 4) != 0) {
            this.homeSubs.setTitle(this.n.getResources().getString(R.string.used_substitutes));
            this.awaySubs.setTitle(this.n.getResources().getString(R.string.unused_substitutes));
        }
        this.homeFormation.o();
        this.awayFormation.o();
        this.homeSubs.o();
        this.awaySubs.o();
    }

    @Override
    public final boolean t() {
        // Reports pending work if this binding or any include has some; the lock covers only the
        // own flags, and the includes are asked in order.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.homeFormation.t()) {
            return true;
        }
        if (this.awayFormation.t()) {
            return true;
        }
        if (this.homeSubs.t()) {
            return true;
        }
        if (this.awaySubs.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Assigns 4 rather than OR-ing, dropping bits 1 and 2; nothing is lost since masks 5
            // and 6 both contain bit 4, so n refreshes everything.
            this.dirtyFlags = 4;
        }
        this.homeFormation.u();
        this.awayFormation.u();
        this.homeSubs.u();
        this.awaySubs.u();
        super.z();
    }

    @Override
    public final boolean x(int i2, int i3, Object obj) {
        return false;
    }
}
