/*
 * Binds a gift card to a GiftState: a months text, a lock icon for used gifts, a check icon, and a
 * root layout shown for one-month and twelve-month gifts, plus an included club logo. setItemModel
 * marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings copies and clears these bits
 * under the lock, then writes all five views when either bit is set. Higher bits are added only to
 * the local copy, to record which branch each boolean took. The included club logo binding is
 * invalidated, given the lifecycle owner and executed along with this one, and its pending work
 * counts as this binding's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.adapters.TextAdapter;
import app.config.SubscriptionDuration;
import app.gift.GiftActivationViewModel;
import com.google.android.material.card.MaterialCardView;
import se.velrivik.pitch.juarez.R;

public final class PremiumLabelBinding extends ItemCardBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public final ClubLogoBinding clubLogoInclude;

    public final AppCompatImageView lockIcon;

    public final AppCompatImageView checkIcon;

    static {
        // Nine slots in the mapped view array; the club logo include goes in slot 7 and is read
        // back in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);

        String[] includesNames = new String[]{"include_profile_card_club_logo"};
        int[] includesIds = new int[]{7};
        int[] includesLayouts = new int[]{R.layout.include_profile_card_club_logo};

        sIncludes.a(1, includesIds, includesLayouts, includesNames);

        sViewsWithIds = new SparseIntArray();
        // Maps the premium_label id to slot 8 of the array.
        sViewsWithIds.put(R.id.premium_label, 8);
    }

    public PremiumLabelBinding(View root, DataBindingComponent bindingComponent) {
        Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds);

        // Slots 2, 4, 3 and 0 go to the base card by role; slot 1 is the inner layout and slots 5
        // and 6 are the icons.
        ConstraintLayout rootLayout = (ConstraintLayout)mapBindings[2];
        AppCompatTextView titleText = (AppCompatTextView)mapBindings[4];
        AppCompatTextView subtitleText = (AppCompatTextView)mapBindings[3];
        MaterialCardView card = (MaterialCardView)mapBindings[0];
        super(bindingComponent, root, rootLayout, titleText, subtitleText, card);

        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.card.setTag(null);

        ConstraintLayout boundView0 = (ConstraintLayout)mapBindings[1];
        boundView0.setTag(null);

        ClubLogoBinding _clubLogoInclude = (ClubLogoBinding)mapBindings[7];
        this.clubLogoInclude = _clubLogoInclude;
        if (clubLogoInclude != null) {
            // Points the included binding at this one as its container.
            clubLogoInclude.mContainingBinding = this;
        }

        AppCompatImageView lockIcon = (AppCompatImageView)mapBindings[5];
        this.lockIcon = lockIcon;
        this.lockIcon.setTag(null);

        AppCompatImageView checkIcon = (AppCompatImageView)mapBindings[6];
        this.checkIcon = checkIcon;
        this.checkIcon.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle.
        this.clubLogoInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {

        boolean  valueUpdated = true;
        int retId = 65;
        // Only variable id 65 is accepted; a value that is not a GiftState makes the cast throw
        // ClassCastException.
        if (retId == variableId) {
            setItemModel((GiftActivationViewModel.GiftState) variable);
        } else {
            valueUpdated = false;
        }

        return valueUpdated;
    }

    @Override
    public final void setItemModel(GiftActivationViewModel.GiftState itemModel) {

        this.itemModel = itemModel;
        synchronized (this) {
            // Bit 0x1 means the model changed; it rewrites the five views but does not touch the
            // club logo flag.
            mDirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(65);
        requestRebind();
    }

    @Override
    public final void executeBindings() {

        long mPrevDirtyFlags;
        synchronized (this) {
            mPrevDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        GiftActivationViewModel.GiftState mItemModel = this.itemModel;
        // 0x3 means either a new model or a full refresh.
        long itemModelFlags = mPrevDirtyFlags & 0x3L;
        SubscriptionDuration duration = null;
        String periodText = null;
        int checkIconVisibility = 0;
        boolean isUsed;
        boolean isOneMonth;
        int lockIconVisibility;
        String monthCountText;
        if (itemModelFlags != 0L) {
            isUsed = mItemModel instanceof GiftActivationViewModel.GiftState.UsedGiftState;
            isOneMonth = mItemModel instanceof GiftActivationViewModel.GiftState.OneMonthGiftState;
            if (itemModelFlags != 0L) {
                // These bits only record the branch taken in the local copy; of them, 0x10 (set
                // when the state is not a one-month gift) is read below to decide whether to test
                // for twelve months.
                mPrevDirtyFlags |= isUsed ? 0x200L : 0x100L;
            }
            if ((mPrevDirtyFlags & 0x3L) != 0L) {
                if (isOneMonth) {
                    mPrevDirtyFlags |= 0x20L;
                } else {
                    mPrevDirtyFlags |= 0x10L;
                }
            }
            if (mItemModel != null) {
                duration = mItemModel.duration;
            }
            // The lock icon is VISIBLE for a used gift and GONE otherwise.
            lockIconVisibility = isUsed ? View.VISIBLE : View.GONE;
            int monthCount;
            if (duration != null) {
                monthCount = duration.getMonthCount();
            } else {
                // A null model or a null duration gives 0 months, so the period plural is
                // formatted with 0 and the subtitle shows "0".
                monthCount = 0;
            }
            titleText.getResources()
                    .getQuantityString(R.plurals.period_months, monthCount, Integer.valueOf(monthCount));
            periodText = titleText.getResources()
                    .getQuantityString(R.plurals.period_months, monthCount, Integer.valueOf(monthCount));
            // For example, a twelve-month duration gives the subtitle "12" and the period_months
            // plural formatted with 12.
            monthCountText = Integer.toString(monthCount);
        } else {
            monthCountText = null;
            lockIconVisibility = 0;
            isOneMonth = false;
            isUsed = false;
        }

        // The root layout is shown for one and twelve month gifts
        boolean showsRootLayout;
        // 0x10 is set only when the state is not a one-month gift, so the twelve-month test runs
        // only then; for a one-month gift the flag is set true below instead.
        if ((mPrevDirtyFlags & 0x10L) != 0L) {
            showsRootLayout = mItemModel instanceof GiftActivationViewModel.GiftState.TwelveMonthGiftState;
        } else {
            showsRootLayout = false;
        }
        long rootFlags = mPrevDirtyFlags & 0x3L;
        int rootLayoutVisibility;
        if (rootFlags != 0L) {
            if (isOneMonth) {
                showsRootLayout = true;
            }
            if (rootFlags != 0L) {
                if (showsRootLayout) {
                    mPrevDirtyFlags = mPrevDirtyFlags | 0x80L | 0x800L;
                } else {
                    mPrevDirtyFlags = mPrevDirtyFlags | 0x40L | 0x400L;
                }
            }
            // Worked cases: a one-month gift gives VISIBLE, a twelve-month gift gives VISIBLE, and
            // a null model or a state of neither type gives GONE.
            rootLayoutVisibility = showsRootLayout ? View.VISIBLE : View.GONE;
        } else {
            showsRootLayout = false;
            rootLayoutVisibility = 0;
        }

        // The check icon is hidden for used gifts and wherever the root layout is shown
        long checkFlags = mPrevDirtyFlags & 0x3L;
        if (checkFlags != 0L) {
            if (showsRootLayout) {
                // isUsed is reused as the hide flag, so a state that is neither used nor a
                // one-month or twelve-month gift, null included, is the only case with a VISIBLE
                // check icon.
                isUsed = true;
            }
            if (checkFlags != 0L) {
                mPrevDirtyFlags |= isUsed ? 0x8L : 0x4L;
            }
            checkIconVisibility = isUsed ? View.GONE : View.VISIBLE;
        }

        // All five views are written together whenever the model changed or on a full refresh.
        if ((mPrevDirtyFlags & 0x3L) != 0L) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
            TextAdapter.setText(this.titleText, periodText);
            TextAdapter.setText(this.subtitleText, monthCountText);
            this.lockIcon.setVisibility(lockIconVisibility);
            this.checkIcon.setVisibility(checkIconVisibility);
        }
        if ((mPrevDirtyFlags & 0x2L) != 0L) {
            // The club logo flag is set only on a full refresh (0x2), not when the model changes.
            this.clubLogoInclude.setShowClubLogo(true);
        }

        // Runs outside the flag checks, so the include applies its own pending changes on every
        // pass.
        clubLogoInclude.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // This binding also counts as pending while the included binding still has work.
        if (clubLogoInclude.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            // Assigns 0x2 and drops any pending 0x1; 0x2 on its own still passes the 0x3 test, so
            // the full pass rewrites every view.
            mDirtyFlags = 0x2L;
        }

        clubLogoInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object object) {
        // No observed fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
