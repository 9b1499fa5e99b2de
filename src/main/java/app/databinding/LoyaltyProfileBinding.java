/*
 * Binds a profile loyalty card to a ProfileFragment set as variable 62. executeBindings takes the
 * fragment's LoyaltyScoreViewModel and observes its loyaltyScore LiveData as local field 0. From
 * the current LoyaltyScoreUiModel it writes the points text, the tier, the streak and
 * last-12-months values of two included IconTitleBinding rows, and whether the points or the rank
 * layout shows. LiveData changes come back through x and set dirty bit 1, while a click on the
 * action button goes through clickCallback to handleClick, which runs the fragment's
 * loyaltyClickAction. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the two
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import callbacks.ClickListener;
import drawables.DrawableUtils;
import listeners.ClickAction;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.loyalty.LoyaltyScoreUiModel;
import se.velrivik.pitch.ui.fragment.profile.ProfileFragment;
import se.velrivik.pitch.utils.BindingUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feed2.LoyaltyScoreViewModel;

public final class LoyaltyProfileBinding extends ProfileCardBinding implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final ClickListener clickCallback;
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;
    public final LinearLayout pointsLayout;
    public final IconTitleBinding streakItem;
    public final IconTitleBinding matchesItem;
    public final LinearLayout rankLayout;

    static {
        // Thirteen binding slots; slot 4 holds two includes of the same mission score layout in
        // slots 7 and 8, which become streakItem and matchesItem.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES = includedLayouts;
        String[] layoutNames = {"item_profile_loyalty_mission_score", "item_profile_loyalty_mission_score"};
        includedLayouts.a(4, new int[]{7, 8},
                new int[]{R.layout.item_profile_loyalty_mission_score, R.layout.item_profile_loyalty_mission_score},
                layoutNames);
        // Views with these ids are found by id rather than by tag and land in slots 9 to 12, which
        // the constructor passes to the superclass.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.loyalty_title, 9);
        sparseIntArray.put(R.id.loyalty_image, 10);
        sparseIntArray.put(R.id.loyalty_image_no_score, 11);
        sparseIntArray.put(R.id.loyalty_no_score_text, 12);
    }

    public LoyaltyProfileBinding(View view, DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, INCLUDES, VIEWS_WITH_IDS));
    }

    // The views are mapped once and handed over, so the superclass and this class share them.
    private LoyaltyProfileBinding(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[10], (ImageView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[9], (MaterialButton) bindings[6]);
        ((TextView) this.titleView).setTag(null);
        ((TextView) this.subtitleView).setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointsLayout = (LinearLayout) bindings[1];
        this.pointsLayout.setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        this.streakItem = (IconTitleBinding) bindings[7];
        if (this.streakItem != null) {
            this.streakItem.t_2 = this;
        }
        this.matchesItem = (IconTitleBinding) bindings[8];
        if (this.matchesItem != null) {
            this.matchesItem.t_2 = this;
        }
        this.rankLayout = (LinearLayout) bindings[5];
        this.rankLayout.setTag(null);
        ((MaterialButton) this.actionButton).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to handleClick when the action button is clicked; the
        // callback is built before invalidateAll so the first binding pass can attach it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.streakItem.setLifecycleOwner(lifecycleOwner);
        this.matchesItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int index, Object obj) {
        // Only variable 62, the ProfileFragment, is accepted; setting it marks bit 2 so the score
        // is read again from the fragment's view model.
        if (62 != index) {
            return false;
        }
        this.cardView = (ProfileFragment) obj;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(62);
        requestRebind();
        return true;
    }

    @Override
    public final void handleClick(int sourceId, View view) {
        ProfileFragment profileFragment = (ProfileFragment) this.cardView;
        if (profileFragment != null) {
            ClickAction action = profileFragment.loyaltyClickAction;
            if (action != null) {
                action.onClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProfileFragment profileFragment = (ProfileFragment) this.cardView;
        // Mask 7 covers bit 1 (LiveData changed), bit 2 (new fragment) and bit 4 (invalidateAll);
        // any of them makes the score be read again.
        long fragmentDirty = dirty & 7L;
        String pointsText = null;
        int noTier = 0;
        String tier;
        String matchesText;
        String streakText;
        int pointsVisibility;
        int rankVisibility;
        if (fragmentDirty != 0L) {
            LoyaltyScoreViewModel profileViewModel = profileFragment != null
                    ? profileFragment.getLoyaltyScoreViewModel() : null;
            LiveData loyaltyScore = profileViewModel != null ? profileViewModel.loyaltyScore : null;
            // Registers the LiveData as local field 0 in place of any earlier one, so its later
            // changes reach x, which marks bit 1; a null LiveData removes the registration.
            updateLiveDataRegistration(0, loyaltyScore);
            LoyaltyScoreUiModel value = loyaltyScore != null ? (LoyaltyScoreUiModel) loyaltyScore.getValue() : null;
            boolean hasPoints;
            // Without a value every text is null and hasPoints is false, so the rank layout shows
            // and the points layout hides.
            if (value != null) {
                tier = value.getTier();
                matchesText = value.getMatchesLast12MonthsText();
                pointsText = value.getPointsText();
                hasPoints = value.getHasPoints();
                streakText = value.getStreakText();
            } else {
                tier = null;
                streakText = null;
                matchesText = null;
                hasPoints = false;
            }
            if (fragmentDirty != 0L) {
                if (hasPoints) {
                    dirty |= 0x10L;
                    dirty |= 64L;
                } else {
                    dirty |= 8L;
                    dirty |= 32L;
                }
            }
            // Example: hasPoints true gives the points layout VISIBLE (0) and the rank layout GONE
            // (8), and a null tier sets noTier to 1 so the subtitle gets the empty state.
            noTier = tier == null ? 1 : 0;
            pointsVisibility = hasPoints ? 0 : 8;
            rankVisibility = hasPoints ? 8 : 0;
        } else {
            tier = null;
            streakText = null;
            matchesText = null;
            rankVisibility = 0;
            pointsVisibility = 0;
        }
        if ((7L & dirty) != 0L) {
            TextViewBindingAdapter.setText((TextView) this.titleView, pointsText);
            TextViewBindingAdapter.setText((TextView) this.subtitleView, tier);
            BindingUtils.setEmptyState((TextView) this.subtitleView, noTier != 0);
            this.pointsLayout.setVisibility(pointsVisibility);
            this.streakItem.setValueText(streakText);
            this.matchesItem.setValueText(matchesText);
            this.rankLayout.setVisibility(rankVisibility);
        }
        // Bit 4 is set only by invalidateAll, so the fixed descriptions, icons and click listener
        // are applied once per full invalidation rather than on every score change.
        if ((dirty & 4L) != 0L) {
            this.streakItem.setDescription(this.n.getResources().getString(R.string.loyalty_score_streak_description));
            this.streakItem.setIcon(DrawableUtils.getDrawable(this.n.getContext(), R.drawable.ic_loyalty_profile_mission_consecutive_games));
            this.matchesItem.setDescription(this.n.getResources().getString(R.string.loyalty_score_last_12_months_description));
            this.matchesItem.setIcon(DrawableUtils.getDrawable(this.n.getContext(), R.drawable.ic_loyalty_profile_mission_matches_last_12_months));
            ((MaterialButton) this.actionButton).setOnClickListener(this.clickCallback);
        }
        this.streakItem.o();
        this.matchesItem.o();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, since their views are
        // part of this card.
        if (this.streakItem.hasPendingBindings()) {
            return true;
        }
        if (this.matchesItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        // Bit 4 triggers the one-time setup pass, and the included bindings are invalidated too so
        // they redraw along with it.
        this.streakItem.invalidateAll();
        this.matchesItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the loyalty score LiveData.
        androidx.lifecycle.MutableLiveData loyaltyScore = (androidx.lifecycle.MutableLiveData) object;
        // Only a fieldId of 0 marks bit 1 and returns true; any other id leaves the flags alone
        // and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }
}
