/*
 * Binds one Starting 11 leaderboard row. Two LiveData values, a comment state and a score text,
 * drive the row's section visibility and score text. App flavor settings drive icon scaling and
 * button visibility on full rebinds, and three buttons forward clicks with the current rank to
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags (1 state, 2 text, 4 share
 * listener, 8 partner logo, 16 downvote listener, 32 rank, 128 full rebind) and requests a rebind.
 * LiveData emissions reach onFieldChange through local field ids 0 and 1 and set bits 1 and 2
 * again.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.bindings.TextBindings;
import app.listeners.ClickListener;
import app.config.AppSettings;
import app.config.CommentItemScaleType;
import listeners.ItemClickListener;
import app.starting11.PartnerLogosViewModel;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11CommentState;
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11UserRank;
import se.velrivik.pitch.ui.custom.starting11.PartnerLogo;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.utils.AppFlavor;
import se.velrivik.pitch.utils.BindingAdapters;

public final class Starting11RankBinding2 extends Starting11RankBinding implements ClickListener.ClickHandler {

    /**
     * Six views without binding expressions are placed in slots 17 to 22 of the 23-slot array
     * returned by mapBindings.
     */
    public static final SparseIntArray sViewIds;
    public long mDirtyFlags;
    public final LinearLayoutCompat mboundView0;
    public final ConstraintLayout mboundView1;
    public final ConstraintLayout mboundView12;
    public final ConstraintLayout mboundView7;
    public final ClickListener mCallback16;
    public final ClickListener mCallback17;
    public final ClickListener mCallback18;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.iv_logo_score, 17);
        sViewIds.put(R.id.tv_announced_score, 18);
        sViewIds.put(R.id.iv_logo_predict, 19);
        sViewIds.put(R.id.tv_predicted, 20);
        sViewIds.put(R.id.iv_logo_lineup_ready, 21);
        sViewIds.put(R.id.tv_lineup_ready, 22);
    }

    public Starting11RankBinding2(View view, DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null, sViewIds));
    }

    private Starting11RankBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, (AppCompatImageView)objArr[13], (AppCompatImageView)objArr[9], (AppCompatImageView)objArr[3], (PartnerLogo)objArr[15], (PartnerLogo)objArr[10], (PartnerLogo)objArr[4], (MaterialButton)objArr[16], (MaterialButton)objArr[11], (MaterialButton)objArr[6], (MaterialButton)objArr[14], (MaterialButton)objArr[2], (MaterialButton)objArr[8], (AppCompatTextView)objArr[5]);
        this.mDirtyFlags = -1;
        this.iv_score.setTag(null);
        this.iv_predict.setTag(null);
        this.iv_lineup.setTag(null);
        this.iv_logo_score.setTag(null);
        this.iv_logo_predict.setTag(null);
        this.iv_logo_lineup_ready.setTag(null);
        this.lineupButton.setTag(null);
        this.predictButton.setTag(null);
        this.userButton.setTag(null);
        this.mboundView0 = (LinearLayoutCompat)objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout)objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (ConstraintLayout)objArr[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (ConstraintLayout)objArr[7];
        this.mboundView7.setTag(null);
        this.thirdButton.setTag(null);
        this.secondButton.setTag(null);
        this.first_button.setTag(null);
        this.tv_score.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click ids are 1 for the user button, 2 for the predict button and 3 for the lineup
        // button, as attached in executeBindings.
        this.mCallback16 = new ClickListener(this, 1);
        this.mCallback17 = new ClickListener(this, 2);
        this.mCallback18 = new ClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = false;
        if (31 == i) {
            LiveData<Starting11CommentState> s11cs = (LiveData<Starting11CommentState>)obj;
            // Registers the LiveData as local field 0, so its emissions come back through
            // onFieldChange with i equal to 0.
            this.updateLiveDataRegistration(0, s11cs);
            this.commentState = s11cs;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            this.notifyPropertyChanged(31);
            this.requestRebind();
        } else if (199 == i) {
            this.setUserClickListener((ItemClickListener<Starting11UserRank>)obj);
        } else if (187 == i) {
            this.setPredictState((PartnerLogosViewModel)obj);
        } else if (106 == i) {
            this.setRankClickListener((ItemClickListener<Starting11UserRank>)obj);
        } else if (232 == i) {
            this.setScoreText((LiveData<Spannable>)obj);
        } else if (263 == i) {
            this.setRank((Starting11UserRank)obj);
        } else if (99 != i) {
            return z;
        } else {
            this.upvoteListener = (ItemClickListener<Starting11UserRank>)obj;
        }
        z = true;
        return z;
    }

    /**
     * Handles emissions of the score-text LiveData (local field 1). Only field id 0 marks bit 2,
     * the same bit setScoreText uses.
     */
    public final boolean onChangeState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the listener in downvoteListener under bit 16, and onClick uses it for click id 1.
     * executeBindings reads no bit-16 data, so the rebind changes no view.
     */
    public final void setRankClickListener(ItemClickListener<Starting11UserRank> starting11UserRankItemClickListener) {
        this.downvoteListener = starting11UserRankItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        this.notifyPropertyChanged(106);
        super.requestRebind();
    }

    public final void setPredictState(PartnerLogosViewModel partnerLogoViewModel) {
        this.partnerLogo = partnerLogoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(187);
        super.requestRebind();
    }

    /**
     * Stores the listener in shareListener under bit 4; it serves click ids 2 and 3.
     */
    public final void setUserClickListener(ItemClickListener<Starting11UserRank> starting11UserRankItemClickListener) {
        this.shareListener = starting11UserRankItemClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(199);
        super.requestRebind();
    }

    public final void setScoreText(LiveData<Spannable> mutableLiveData) {
        // Registering as local field 1 replaces any earlier observation in that slot, so only the
        // newest LiveData feeds tv_score.
        this.updateLiveDataRegistration(1, mutableLiveData);
        this.commentText = mutableLiveData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(232);
        super.requestRebind();
    }

    /**
     * The rank is read at click time rather than during binding, so bit 32 triggers a pass that
     * updates no view.
     */
    public final void setRank(Starting11UserRank starting11UserRank) {
        this.rank = starting11UserRank;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        this.notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public final void onClick(int i, View view) {
        boolean z = false;
        // Each branch reads the rank when the click happens and skips the call if the listener is
        // null; a null rank is still passed on. Id 1 goes to downvoteListener, and ids 2 and 3
        // both go to shareListener.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    Starting11UserRank starting11UserRank = this.rank;
                    ItemClickListener<Starting11UserRank> starting11UserRankItemClickListener = this.shareListener;
                    if ((starting11UserRankItemClickListener != null) ? true : z) {
                        starting11UserRankItemClickListener.onItemClick(starting11UserRank);
                    }
                }
            } else {
                Starting11UserRank starting11UserRank2 = this.rank;
                ItemClickListener<Starting11UserRank> starting11UserRankItemClickListener2 = this.shareListener;
                if ((starting11UserRankItemClickListener2 != null) ? true : z) {
                    starting11UserRankItemClickListener2.onItemClick(starting11UserRank2);
                }
            }
        } else {
            ItemClickListener<Starting11UserRank> starting11UserRankItemClickListener3 = this.downvoteListener;
            Starting11UserRank starting11UserRank3 = this.rank;
            if ((starting11UserRankItemClickListener3 != null) ? true : z) {
                starting11UserRankItemClickListener3.onItemClick(starting11UserRank3);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveData<Starting11CommentState> mutableLiveData = this.commentState;
        PartnerLogosViewModel partnerLogoViewModel = this.partnerLogo;
        LiveData<Spannable> mutableLiveData2 = this.commentText;
        Starting11CommentState starting11CommentState = null;
        // The state is read only when it changed (bit 1) or on a full rebind (bit 128); 129 is 1 |
        // 128.
        if ((dirtyFlags & 129) != 0 && mutableLiveData != null) {
            starting11CommentState = mutableLiveData.getValue();
        }
        boolean showPredict;
        boolean showLineupReady;
        boolean showMatchScore;
        boolean supportedMatch;
        // A null state, whether from no LiveData or an empty one, sets every section flag to
        // false.
        if (starting11CommentState != null) {
            showPredict = starting11CommentState.getShowPredict();
            showLineupReady = starting11CommentState.getShowLineupReady();
            showMatchScore = starting11CommentState.getShowMatchScore();
            supportedMatch = starting11CommentState.isSupportedMatch();
        } else {
            supportedMatch = false;
            showPredict = false;
            showLineupReady = false;
            showMatchScore = false;
        }
        // Flag 128 is set by invalidateAll and marks a full rebind
        long fullRebind = dirtyFlags & 128;
        CommentItemScaleType scaleType;
        int thirdButtonVisibility;
        boolean z;
        if (fullRebind != 0) {
            // DEFAULT settings supply the scale type and decide the third button's visibility,
            // while INSTANCE settings decide the value passed to setVisible for the three buttons.
            AppSettings.LeaderboardsSettings leaderboardsSettings = AppFlavor.DEFAULT.leaderboardsSettings();
            AppSettings.LeaderboardsSettings flavorSettings = AppFlavor.INSTANCE.leaderboardsSettings();
            boolean scaleVisible;
            if (leaderboardsSettings != null) {
                scaleVisible = leaderboardsSettings.scaleVisible;
                scaleType = leaderboardsSettings.scaleType;
            } else {
                scaleVisible = false;
                scaleType = null;
            }
            if (fullRebind != 0) {
                dirtyFlags |= scaleVisible ? 512 : 256;
            }
            z = flavorSettings != null ? flavorSettings.scaleVisible : false;
            // 8 and 0 are View.GONE and View.VISIBLE, so the third button is removed when the
            // default settings make the scale visible.
            thirdButtonVisibility = scaleVisible ? 8 : 0;
        } else {
            thirdButtonVisibility = 0;
            scaleType = null;
            z = false;
        }
        // 130 is 128 | 2, so the score text is reread on a full rebind or when its LiveData
        // changed. For example, a new Spannable emission gives dirtyFlags 2, and only tv_score is
        // updated.
        long textDirty = dirtyFlags & 130;
        Spannable spannable = textDirty != 0 && mutableLiveData2 != null ? mutableLiveData2.getValue() : null;
        // The static parts (scale, click listeners, button visibility) are applied only on full
        // rebinds. The third button gets setVisible first and setVisibility second, so the
        // explicit value is applied last.
        if ((dirtyFlags & 128) != 0) {
            BindingAdapters.setScale(this.iv_score, scaleType);
            BindingAdapters.setScale(this.iv_predict, scaleType);
            BindingAdapters.setScale(this.iv_lineup, scaleType);
            this.lineupButton.setOnClickListener(this.mCallback18);
            this.predictButton.setOnClickListener(this.mCallback17);
            this.userButton.setOnClickListener(this.mCallback16);
            BindingAdapters.setVisible(this.thirdButton, z);
            this.thirdButton.setVisibility(thirdButtonVisibility);
            BindingAdapters.setVisible(this.secondButton, z);
            BindingAdapters.setVisible(this.first_button, z);
        }
        // 136 is 128 | 8; the partner logo view model goes to all three logo views.
        if ((dirtyFlags & 136) != 0) {
            BindingAdapters.setLogo(this.iv_logo_score, partnerLogoViewModel);
            BindingAdapters.setLogo(this.iv_logo_predict, partnerLogoViewModel);
            BindingAdapters.setLogo(this.iv_logo_lineup_ready, partnerLogoViewModel);
        }
        // Section visibility follows the state read above, and the outer layout depends on
        // isSupportedMatch.
        if ((dirtyFlags & 129) != 0) {
            BindingAdapters.setShown(this.mboundView0, supportedMatch);
            BindingAdapters.setShown(this.mboundView1, showMatchScore);
            BindingAdapters.setShown(this.mboundView12, showLineupReady);
            BindingAdapters.setShown(this.mboundView7, showPredict);
        }
        if (textDirty != 0) {
            TextBindings.setText(this.tv_score, spannable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough because every update check in executeBindings includes it.
            this.mDirtyFlags = 128;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = false;
        // i is the local field id and i2 the field id. Local 0 (comment state) sets bit 1, local 1
        // (score text) is passed to onChangeState, and any other id is ignored.
        if (i != 0) {
            if (i != 1) {
                return false;
            }
            return onChangeState(i2);
        }
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }
}
