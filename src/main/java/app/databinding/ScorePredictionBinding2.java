/*
 * Binds a score-prediction card to three sources: a ScorePredictorPrediction, a
 * PartnerLogosViewModel whose scorePredictorLogoUrl LiveData supplies the icon, and two
 * ClickAction2 handlers. E() sends variable ids 89, 187, 200 and 224 to the prediction field and
 * to three setters, and each ORs its own bit into dirtyFlags under synchronized(this). x() adds
 * 0x1 when the logo LiveData changes, and u() resets the flags to 0x20. n() copies and clears the
 * bits and derives visibility booleans from the prediction's answered and revealed state. It
 * rewrites logos, scores, points and voter text on 0x22 and the partner icon on 0x25.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;
import app.adapters.TextBindingAdapter;
import app.listeners.ClickListener;
import app.starting11.PartnerLogosViewModel;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.scorePredictor.ScorePredictorPrediction;
import se.velrivik.pitch.utils.BindingAdapters;

public final class ScorePredictionBinding2 extends ScorePredictorPredictionBinding implements ClickListener.ClickHandler {

    /**
     * Barriers and the score divider are the only views looked up by id, in slots 14 to 17; the
     * constructor casts none of them.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_score_top, 14);
        sViewsWithIds.put(R.id.tv_score_divider, 15);
        sViewsWithIds.put(R.id.barrier_score_bottom, 16);
        sViewsWithIds.put(R.id.barrier_score, 17);
    }

    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final ClickListener primaryClickListener;
    public final ClickListener secondaryClickListener;

    public ScorePredictionBinding2(View root, androidx.databinding.d_2 bindingComponent) {
        // 18 is one more than the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.w(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private ScorePredictionBinding2(androidx.databinding.d_2 bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 8 and 13 hold the two buttons this class
        // keeps itself; the other eleven slots go to the superclass in the order of its
        // parameters.
        super(bindingComponent, root, (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[3]);
        this.homeLogo.setTag(null);
        this.predictionIcon.setTag(null);
        this.awayLogo.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.primaryButton = (MaterialButton) bindings[13];
        this.primaryButton.setTag(null);
        this.secondaryButton = (MaterialButton) bindings[8];
        this.secondaryButton.setTag(null);
        this.votersText.setTag(null);
        this.homeScoreText.setTag(null);
        this.pointsLabelText.setTag(null);
        this.pointsText.setTag(null);
        this.statusText.setTag(null);
        this.awayScoreText.setTag(null);
        this.resultText.setTag(null);
        this.predictionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // In onClick(), listener id 1 runs firstClickHandler and id 2 runs secondClickHandler.
        this.primaryClickListener = new ClickListener(this, 0x1);
        this.secondaryClickListener = new ClickListener(this, 0x2);
        // Sets 0x20, so the next n() pass fills every view and attaches both button listeners.
        this.u();
    }

    // dirty flags: 0x1 logo LiveData, 0x2 prediction, 0x4 view model,
    // 0x8 first click handler, 0x10 second click handler, 0x20 invalidate all
    public long dirtyFlags = -1L;

    @Override
    public final boolean t() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        z();
    }

    /**
     * Local field 0 is the scorePredictorLogoUrl LiveData that n() hands to F(); any other id
     * returns false.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelGetScorePredictorLogoUrl((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets 0x1 and returns true.
     */
    private boolean onChangeViewModelGetScorePredictorLogoUrl(androidx.lifecycle.MutableLiveData viewModelScorePredictorLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Ids 89, 187, 200 and 224 select the prediction, the view model, the first handler and the
     * second handler; any other id returns false, and a value of the wrong type throws
     * ClassCastException at its cast.
     */
    @Override
    public final boolean E(int variableId, Object variable) {
        // The prediction is stored here directly, not through a setter like the other three, and
        // raises 0x2 inline.
        if (89 == variableId) {
            this.prediction = (ScorePredictorPrediction) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            m(89);
            z();
        }
        else if (187 == variableId) {
            setViewModel((PartnerLogosViewModel) variable);
        }
        else if (200 == variableId) {
            setFirstClickHandler((ClickAction2) variable);
        }
        else {
            if (224 != variableId) {
                return false;
            }
            setSecondClickHandler((ClickAction2) variable);
        }
        return true;
    }

    /**
     * A null handler makes the tap a no-op.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                ClickAction2 handler = firstClickHandler;
                boolean handlerJavaLangObjectNullJavaLangObjectNullBoolean = (handler) != (null);
                if (handlerJavaLangObjectNullJavaLangObjectNullBoolean) {
                    handler.onClick();
                }
                break;
            }
            case 2: {
                ClickAction2 secondClickHandler1 = secondClickHandler;
                boolean secondClickHandler1JavaLangObjectNullJavaLangObjectNullBoolean = (secondClickHandler1) != (null);
                if (secondClickHandler1JavaLangObjectNullJavaLangObjectNullBoolean) {
                    secondClickHandler1.onClick();
                }
                break;
            }
        }
    }

    /**
     * 0x4 makes n() read scorePredictorLogoUrl again from the new model and pass it to F() under
     * local id 0.
     */
    public final void setViewModel(PartnerLogosViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        m(187);
        super.z();
    }

    /**
     * onClick() reads the handler when the tap happens, so a new handler takes effect on the next
     * tap without the listeners being attached again.
     */
    public final void setFirstClickHandler(ClickAction2 FirstClickHandler) {
        this.firstClickHandler = FirstClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        m(200);
        super.z();
    }

    public final void setSecondClickHandler(ClickAction2 SecondClickHandler) {
        this.secondClickHandler = SecondClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        m(224);
        super.z();
    }

    /**
     * Copies and clears dirtyFlags under the lock; bits 0x40 and above are set later only on this
     * local copy, to record branches, and never reach the field.
     */
    @Override
    public final void n() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ScorePredictorPrediction prediction = this.prediction;
        PartnerLogosViewModel viewModel = this.viewModel;

        // 0x22 means the prediction changed or everything is invalidated; a null prediction reads
        // as neither answered nor revealed, with null texts and logos.
        long predictionDirty = dirtyFlags & 0x22L;
        String predictionFirstTeamScoreDisplay;
        boolean predictionAnswered;
        boolean predictionRevealed;
        String predictionSecondTeamLogo;
        Integer predictionSameResultAs;
        String predictionOverallScoreString;
        boolean predictionNotAnswered;
        String votersString;
        String predictionFirstTeamLogo;
        boolean predictionAnsweredForStatus;
        String predictionSecondTeamScoreDisplay;
        boolean predictionNotRevealed;
        boolean predictionNotAnsweredForStatus;
        if (predictionDirty != 0) {
            Integer predictionOverallScore;
            if (prediction != null) {
                predictionFirstTeamScoreDisplay = prediction.getFirstTeamScoreDisplay();
                predictionOverallScore = prediction.getOverallScore();
                predictionAnswered = prediction.isAnswered();
                predictionFirstTeamLogo = prediction.getFirstTeamLogo();
                predictionRevealed = prediction.isRevealed();
                predictionSecondTeamLogo = prediction.getSecondTeamLogo();
                predictionAnsweredForStatus = prediction.isAnswered();
                predictionSecondTeamScoreDisplay = prediction.getSecondTeamScoreDisplay();
                predictionSameResultAs = prediction.getSameResultAs();
            } else {
                predictionAnswered = false;
                predictionRevealed = false;
                predictionAnsweredForStatus = false;
                predictionSameResultAs = null;
                predictionFirstTeamScoreDisplay = null;
                predictionOverallScore = null;
                predictionFirstTeamLogo = null;
                predictionSecondTeamLogo = null;
                predictionSecondTeamScoreDisplay = null;
            }
            if (predictionDirty != 0) {
                // Records the revealed branch on the local copy: 0x200 when revealed, 0x100
                // otherwise.
                dirtyFlags |= predictionRevealed ? 0x200L : 0x100L;
            }
            predictionOverallScoreString = predictionOverallScore != null ? predictionOverallScore.toString() : null;
            predictionNotAnswered = !predictionAnswered;
            predictionNotRevealed = !predictionRevealed;
            predictionNotAnsweredForStatus = !predictionAnsweredForStatus;
            // Formats getSameResultAs() into the voters string resource; a null count is passed on
            // as null.
            votersString = this.votersText.getResources()
                    .getString(R.string.voters_made_the_same_prediction, predictionSameResultAs);
        } else {
            predictionAnsweredForStatus = false;
            predictionNotRevealed = false;
            predictionNotAnswered = false;
            predictionAnswered = false;
            predictionRevealed = false;
            predictionNotAnsweredForStatus = false;
            predictionSameResultAs = null;
            votersString = null;
            predictionOverallScoreString = null;
            predictionSecondTeamScoreDisplay = null;
            predictionFirstTeamScoreDisplay = null;
            predictionSecondTeamLogo = null;
            predictionFirstTeamLogo = null;
        }

        String scorePredictorLogo;
        boolean scorePredictorLogoMissing;
        // 0x25 covers a logo change (0x1), a new view model (0x4) or full invalidation (0x20); the
        // icon counts as missing whenever the URL value is null, including when there is no view
        // model.
        if ((dirtyFlags & 0x25L) != 0) {
            LiveData viewModelScorePredictorLogoUrl;
            if (viewModel != null) {
                viewModelScorePredictorLogoUrl = viewModel.scorePredictorLogoUrl;
            } else {
                viewModelScorePredictorLogoUrl = null;
            }
            F(0, viewModelScorePredictorLogoUrl);
            if (viewModelScorePredictorLogoUrl != null) {
                scorePredictorLogo = (String) viewModelScorePredictorLogoUrl.getValue();
            } else {
                scorePredictorLogo = null;
            }
            scorePredictorLogoMissing = scorePredictorLogo == null;
        } else {
            scorePredictorLogoMissing = false;
            scorePredictorLogo = null;
        }

        // 0x80 / 0x40 record which branch of "revealed or not answered" was taken
        long predictionDirty2 = dirtyFlags & 0x22L;
        boolean revealedOrNotAnswered;
        // revealedOrNotAnswered is true when the prediction is revealed or not yet answered; only
        // the remaining case, answered but not revealed, sets 0x40 instead of 0x80.
        if (predictionDirty2 != 0) {
            if (predictionRevealed) {
                revealedOrNotAnswered = true;
            } else {
                revealedOrNotAnswered = predictionNotAnswered;
            }
            if (predictionDirty2 != 0) {
                if (revealedOrNotAnswered) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            revealedOrNotAnswered = false;
        }
        // Voter text visibility is true when the prediction is revealed or not answered; in the
        // 0x40 case it is true only when getSameResultAs() is null. Example: revealed false,
        // answered true, count 3 sets 0x40, and the count is non-null, so the result is false.
        boolean revealedOrNotAnsweredOrNoSameResult = (dirtyFlags & 0x40L) != 0 && predictionSameResultAs == null;
        long predictionDirty3 = dirtyFlags & 0x22L;
        if (predictionDirty3 != 0) {
            if (revealedOrNotAnswered) {
                revealedOrNotAnsweredOrNoSameResult = true;
            }
        } else {
            // Without 0x22 the value is forced to false, but it is applied only inside the 0x22
            // block below.
            revealedOrNotAnsweredOrNoSameResult = false;
        }

        // The primary button gets predictionNotAnswered and the secondary predictionAnswered; the
        // points label, points and result texts get predictionNotRevealed.
        if (predictionDirty3 != 0) {
            BindingAdapters.loadIdentifier(this.homeLogo, predictionFirstTeamLogo, null, null, null, null, null, null);
            BindingAdapters.loadIdentifier(this.awayLogo, predictionSecondTeamLogo, null, null, null, null, null, null);
            BindingAdapters.setVisible(this.primaryButton, predictionNotAnswered);
            BindingAdapters.setVisible(this.secondaryButton, predictionAnswered);
            TextBindingAdapter.setText(this.votersText, votersString);
            BindingAdapters.setVisible(this.votersText, revealedOrNotAnsweredOrNoSameResult);
            TextBindingAdapter.setText(this.homeScoreText, predictionFirstTeamScoreDisplay);
            BindingAdapters.setVisible(this.pointsLabelText, predictionNotRevealed);
            TextBindingAdapter.setText(this.pointsText, predictionOverallScoreString);
            BindingAdapters.setVisible(this.pointsText, predictionNotRevealed);
            BindingAdapters.setVisible(this.statusText, predictionAnsweredForStatus);
            TextBindingAdapter.setText(this.awayScoreText, predictionSecondTeamScoreDisplay);
            BindingAdapters.setVisible(this.resultText, predictionNotRevealed);
            BindingAdapters.setVisible(this.predictionText, predictionNotAnsweredForStatus);
        }
        // setVisibleAnimated is given true when a logo URL is present, and false as its third
        // argument.
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.loadIdentifier(this.predictionIcon, scorePredictorLogo, null, null, null, null, null, null);
            BindingAdapters.setVisibleAnimated(this.predictionIcon, !scorePredictorLogoMissing, false);
        }
        // Listeners are attached only on full invalidation. primaryButton gets the listener with
        // id 2, so its taps run secondClickHandler, and taps on secondaryButton run
        // firstClickHandler.
        if ((dirtyFlags & 0x20L) != 0) {
            this.primaryButton.setOnClickListener(this.secondaryClickListener);
            this.secondaryButton.setOnClickListener(this.primaryClickListener);
        }
    }
}
