/*
 * Binds the score prediction screen to its fragment. executeBindings reads the partner logo, the
 * step, both scores and the confirm flag from LiveData held by the fragment's view models, plus
 * both team logos from its nav args, and refreshes only the views whose dirty bits changed. Each
 * LiveData is registered under a local field id, so onFieldChange maps its changes back to a bit.
 * Four ClickListeners carry source ids into onClick: 1 navigates up, 2 and 3 move the prediction
 * to its first or second step, and 4 parses both scores and sends the confirm request. The
 * fragment must be set through setVariable before clicks or binding do anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.actions.ResultAction;
import app.adapters.TextViewBindings;
import app.adapters.ViewBadgeBindings;
import app.feed.MatchRepository;
import app.feed.ResponseHandlers;
import app.feed.ScoreMapper;
import app.functions.DispatchingFunction;
import app.listeners.ClickListener;
import app.navigation.FragmentNavigation;
import app.prediction.PredictionData;
import io.reactivex.SingleSource;
import app.scorepredictor.ScorePredictViewModel;
import app.scorepredictor.ViewModelAction;
import app.scorepredictor.ViewModelErrorAction;
import app.single.SingleDoOnError;
import app.single.SingleDoOnSuccess;
import app.single.SingleMapOperator;
import app.starting11.PartnerLogosViewModel;
import app.text.NumberParser;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.entities.scorePredictor.ConfirmScoreBody;
import se.velrivik.pitch.ui.fragment.scorePredictor.PredictScoreFragment;
import se.velrivik.pitch.utils.BindingAdapters;

public final class PredictScoreBinding2 extends PredictScoreBinding implements ClickListener.ClickHandler {

    /**
     * Views with no binding expression are found by id and placed in slots 8 to 11 of the
     * mapBindings array.
     */
    public static final SparseIntArray sViewIdsByPosition = new SparseIntArray();
    public final ImageView ivEnd;
    public final ImageView ivStart;
    /**
     * Bit map: 1 away score, 2 step, 4 confirm enabled, 8 home score, 16 logo URL, 32 fragment, 64
     * full rebind. A change to a registered LiveData reaches its bit through onFieldChange.
     */
    public long dirtyFlags = -1L;
    public final ClickListener onBackClick;
    public final ClickListener onConfirmClick;
    public final ClickListener onFirstClick;
    public final ClickListener onSecondClick;

    static {
        sViewIdsByPosition.put(io.intercom.android.R.id.toolbar, 8);
        sViewIdsByPosition.put(R.id.bg_score, 9);
        sViewIdsByPosition.put(R.id.tv_score_divider, 10);
        sViewIdsByPosition.put(R.id.score_picker, 11);
    }

    public PredictScoreBinding2(View view, DataBindingComponent component) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, sViewIdsByPosition);
        ImageView scoreBackground = (ImageView) bindings[9];
        MaterialButton confirmButton = (MaterialButton) bindings[7];
        ImageView firstImageView = (ImageView) bindings[3];
        ImageView secondImageView = (ImageView) bindings[4];
        NumberPicker scorePicker = (NumberPicker) bindings[11];
        View toolbarView = (View) bindings[8];
        TextView firstTextView = (TextView) bindings[5];
        TextView scoreDivider = (TextView) bindings[10];
        // Slots 0 to 7 carry tags in the layout. Slot 7 is the confirm button and slots 3 and 4
        // are the team logo images. Slots 8 to 11 come from the id table above.
        super(component, view, confirmButton, firstImageView, secondImageView, scorePicker, toolbarView, firstTextView, (TextView) bindings[6]);
        this.button.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the image that gets the back click listener (source id 1) in executeBindings.
        this.ivStart = (ImageView) bindings[1];
        this.ivStart.setTag(null);
        this.ivEnd = (ImageView) bindings[2];
        this.ivEnd.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The second argument is the source id onClick switches on: 3 moves to step SECOND, 1
        // navigates up, 4 confirms the score and 2 moves to step FIRST.
        this.onConfirmClick = new ClickListener(this, 3);
        this.onBackClick = new ClickListener(this, 1);
        this.onSecondClick = new ClickListener(this, 4);
        this.onFirstClick = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            // No included layouts exist here, so pending means only this binding's own bits.
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is part of every mask in executeBindings, so a full invalidate refreshes every
            // view and attaches the click listeners.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
        // The local field ids match the registrations in executeBindings: 0 away score, 1 step, 2
        // confirm enabled, 3 home score, 4 logo URL. A fieldId of 0 is a change of the LiveData
        // value.
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            boolean changed = false;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    changed = true;
                }
            }
            return changed;
        }
        if (localFieldId == 1) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            // Local field 1 is the step LiveData, so this sets bit 2.
            return onChangeViewModelAlert(fieldId);
        }
        if (localFieldId == 2) {
            LiveData liveData = (LiveData) obj;
            // Local field 2 is the confirm-enabled LiveData, so this sets bit 4.
            return onChangeScoreHome(fieldId);
        }
        if (localFieldId == 3) {
            androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
            // Local field 3 is the home score LiveData, so this sets bit 8.
            return onChangeScoreAway(fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
        // Local field 4 is the logo URL LiveData, so this sets bit 16.
        return onChangeViewModelTitle(fieldId);
    }

    public final boolean onChangeViewModelAlert(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeScoreHome(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeScoreAway(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelTitle(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PredictScoreFragment fragment = this.fragment;
        String logoUrl;
        boolean logoMissing;
        String awayScore;
        boolean secondActive;
        boolean confirmEnabled;
        String homeScore;
        String secondLogoUrl;
        String firstLogoUrl;
        boolean firstActive;
        // 127 covers every bit. With none set, every value keeps its default and every view update
        // below is skipped.
        if ((flags & 127) != 0) {
            if ((flags & 112) != 0) {
                // Any missing link in the chain of fragment, view model value and LiveData leaves
                // the URL null. That sets logoMissing, which hides the end image.
                PartnerLogosViewModel value = fragment != null ? (PartnerLogosViewModel) fragment.userViewModel.getValue() : null;
                LiveData<String> liveData = value != null ? value.scorePredictorLogoUrl : null;
                updateLiveDataRegistration(4, liveData);
                logoUrl = liveData != null ? liveData.getValue() : null;
                logoMissing = logoUrl == null;
            } else {
                logoMissing = false;
                logoUrl = null;
            }
            if ((flags & 111) != 0) {
                // Each sub-mask is bits 64 and 32 plus one LiveData bit: 97 away, 98 step, 100
                // confirm, 104 home. Example: a home score change gives flags 8, so only 104
                // matches and only the first score text is reset.
                ScorePredictViewModel scorePredictViewModel = fragment != null ? fragment.getPredictViewModel() : null;
                if ((flags & 97) != 0) {
                    LiveData<String> liveData2 = scorePredictViewModel != null ? scorePredictViewModel.awayScore : null;
                    updateLiveDataRegistration(0, liveData2);
                    awayScore = liveData2 != null ? liveData2.getValue() : null;
                } else {
                    awayScore = null;
                }
                if ((flags & 98) != 0) {
                    LiveData<ScorePredictViewModel.Step> liveData3 = scorePredictViewModel != null ? scorePredictViewModel.step : null;
                    updateLiveDataRegistration(1, liveData3);
                    ScorePredictViewModel.Step value2 = liveData3 != null ? liveData3.getValue() : null;
                    // A null step makes both flags false, so neither score view is shown as
                    // activated.
                    secondActive = value2 == ScorePredictViewModel.Step.SECOND;
                    firstActive = value2 == ScorePredictViewModel.Step.FIRST;
                } else {
                    secondActive = false;
                    firstActive = false;
                }
                if ((flags & 100) != 0) {
                    LiveData<Boolean> liveData4 = scorePredictViewModel != null ? scorePredictViewModel.confirmEnabled : null;
                    updateLiveDataRegistration(2, liveData4);
                    // safeUnbox turns a null Boolean into false, so a missing value keeps the
                    // button disabled.
                    confirmEnabled = ViewDataBinding.safeUnbox(liveData4 != null ? liveData4.getValue() : null);
                } else {
                    confirmEnabled = false;
                }
                if ((flags & 104) != 0) {
                    LiveData<String> liveData5 = scorePredictViewModel != null ? scorePredictViewModel.homeScore : null;
                    updateLiveDataRegistration(3, liveData5);
                    homeScore = liveData5 != null ? liveData5.getValue() : null;
                } else {
                    homeScore = null;
                }
            } else {
                secondActive = false;
                confirmEnabled = false;
                firstActive = false;
                homeScore = null;
                awayScore = null;
            }
            if ((flags & 96) != 0) {
                // Team logos come from the nav args and are re-read only when the fragment changes
                // or on a full rebind.
                PredictionData predictionData = fragment != null ? (PredictionData) fragment.navArgs.getValue() : null;
                if (predictionData != null) {
                    secondLogoUrl = predictionData.secondLogoUrl;
                    firstLogoUrl = predictionData.firstLogoUrl;
                } else {
                    secondLogoUrl = null;
                    firstLogoUrl = null;
                }
            } else {
                secondLogoUrl = null;
                firstLogoUrl = null;
            }
        } else {
            secondActive = false;
            logoMissing = false;
            confirmEnabled = false;
            firstActive = false;
            logoUrl = null;
            homeScore = null;
            awayScore = null;
            secondLogoUrl = null;
            firstLogoUrl = null;
        }
        if ((flags & 100) != 0) {
            this.button.setEnabled(confirmEnabled);
            // The listener with source id 4, the one that sends the confirm request, is handed
            // over together with the enabled state.
            ViewBadgeBindings.setOnClick(this.button, this.onSecondClick, confirmEnabled);
        }
        if ((flags & 96) != 0) {
            BindingAdapters.loadImage(this.firstImage, firstLogoUrl, null, null, null, null, null, null);
            BindingAdapters.loadImage(this.secondImage, secondLogoUrl, null, null, null, null, null, null);
        }
        // Click listeners are only attached on a full rebind.
        if ((flags & 64) != 0) {
            this.ivStart.setOnClickListener(this.onBackClick);
            this.titleText.setOnClickListener(this.onFirstClick);
            this.descriptionText.setOnClickListener(this.onConfirmClick);
        }
        if ((flags & 112) != 0) {
            BindingAdapters.loadImage(this.ivEnd, logoUrl, null, null, null, null, null, null);
            // The end image is visible only when a logo URL exists.
            BindingAdapters.setVisible(this.ivEnd, !logoMissing, false);
        }
        if ((flags & 104) != 0) {
            TextViewBindings.setText(this.titleText, homeScore);
        }
        if ((flags & 98) != 0) {
            // The activated state marks which score the picker is editing, following the step
            // value.
            BindingAdapters.setActivated(this.titleText, firstActive, null, null);
            BindingAdapters.setActivated(this.descriptionText, secondActive, null, null);
        }
        if ((flags & 97) != 0) {
            TextViewBindings.setText(this.descriptionText, awayScore);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only variable 62, the fragment, is accepted. Its bit 32 sits in every mask except 112's
        // sub-branches for other LiveData, so setting it re-reads all sources.
        if (62 == variableId) {
            this.fragment = (PredictScoreFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            notifyPropertyChanged(62);
            requestRebind();
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each branch looks up the fragment again and does nothing when it is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        PredictScoreFragment fragment = this.fragment;
                        if (fragment != null) {
                            ScorePredictViewModel predictViewModel = fragment.getPredictViewModel();
                            PredictionData match = (PredictionData) fragment.navArgs.getValue();
                            String homeScoreText = predictViewModel.homeScore.getValue();
                            // Null or unparsable score text in either field ends the click
                            // silently, and no request is sent.
                            if (homeScoreText != null) {
                                Integer value = NumberParser.parseInt(homeScoreText);
                                if (value != null) {
                                    int homeScore = value;
                                    String awayScoreText = predictViewModel.awayScore.getValue();
                                    if (awayScoreText != null) {
                                        Integer value1 = NumberParser.parseInt(awayScoreText);
                                        if (value1 != null) {
                                            int awayScore = value1;
                                            MatchRepository repository = predictViewModel.getRepository();
                                            // The away score is passed first. Example: a home text
                                            // of "2" and an away text of "1" give
                                            // ConfirmScoreBody(1, 2).
                                            ConfirmScoreBody body = new ConfirmScoreBody(awayScore, homeScore);
                                            // The request for this match id is mapped through
                                            // ScoreMapper. On success a ViewModelAction runs and
                                            // on error a ViewModelErrorAction runs, both tied to
                                            // the view model.
                                            SingleSource request = repository.api.confirmScore(match.matchId, body);
                                            DispatchingFunction mapper = new DispatchingFunction(6, ScoreMapper.INSTANCE);
                                            SingleMapOperator mapped = new SingleMapOperator<>(request, mapper);
                                            ViewModelAction successAction = new ViewModelAction(predictViewModel);
                                            ResultAction successHandler = new ResultAction(10, successAction);
                                            SingleDoOnSuccess withSuccess = new SingleDoOnSuccess<>(mapped, successHandler);
                                            ViewModelErrorAction errorAction = new ViewModelErrorAction(predictViewModel);
                                            ResponseHandlers errorHandler = new ResponseHandlers(9, errorAction);
                                            // The subscription is handed to the view model under
                                            // the key "confirm_score_prediction".
                                            predictViewModel.subscribeTo("confirm_score_prediction", new SingleDoOnError<>(withSuccess, errorHandler).subscribe());
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    PredictScoreFragment fragment = this.fragment;
                    if (fragment != null) {
                        // Source id 3 moves the prediction to its second step.
                        fragment.getPredictViewModel().setStep(ScorePredictViewModel.Step.SECOND);
                    }
                }
            } else {
                PredictScoreFragment fragment = this.fragment;
                if (fragment != null) {
                    // Source id 2 moves the prediction to its first step.
                    fragment.getPredictViewModel().setStep(ScorePredictViewModel.Step.FIRST);
                }
            }
        } else {
            PredictScoreFragment fragment = this.fragment;
            if (fragment != null) {
                // Source id 1 leaves the screen through the fragment's nav controller.
                FragmentNavigation.findNavController(fragment).navigateUp();
            }
        }
    }
}
