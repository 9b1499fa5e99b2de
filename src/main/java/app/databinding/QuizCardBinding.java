/*
 * Binds a quiz card to a Quiz and an item click listener: it shows the background image, title,
 * participant count, score and a better-than line, and it hides parts according to the quiz's
 * state. Setting the listener marks bit 1, setting the quiz marks bit 2 and invalidateAll marks
 * bit 4. executeBindings redraws the content under mask 6 and wires the click callback only under
 * bit 4. A click reads the listener and the quiz at that moment and forwards the quiz, so later
 * setter calls take effect without rewiring.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import callback.ClickListener;
import se.velrivik.pitch.model.entities.social.Quiz;
import se.velrivik.pitch.model.entities.social.QuizScore;
import se.velrivik.pitch.utils.BindingAdapters;
import listeners.ItemClickListener;

public final class QuizCardBinding extends ItemDetailsBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray viewIdIndexes;
    public long dirtyFlags;
    public final ClickListener clickCallback;

    public final AppCompatTextView betterThanLabel;

    public final AppCompatTextView betterThanText;

    public final ImageView quizImage;

    public final TextView resultsText;

    public final AppCompatTextView scoreText;

    public final View separatorView;

    static {
        // These four id-matched views fill slots 10 to 13 of the 14-slot bindings array, and all
        // of them go to the superclass.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.tv_badge, 10);
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.iv_quiz_image, 11);
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.tv_results, 12);
        viewIdIndexes.put(se.velrivik.pitch.juarez.R.id.separator, 13);
    }

    public QuizCardBinding(View view, DataBindingComponent root) {
        this(root, view, ViewDataBinding.mapBindings(root, view, 14, null, viewIdIndexes));
    }

    private QuizCardBinding(DataBindingComponent root, View view, Object[] bindings) {
        // The superclass keeps slots 9, 11, 13, 3, 10, 5 and 12; the fields read below as
        // primaryView, premiumButton and countdownView come from it.
        super(root, view, (MaterialButton) bindings[9], (ImageView) bindings[11], (View) bindings[13], (MaterialButton) bindings[3], (AppCompatTextView) bindings[10], (TextView) bindings[5], (LinearLayout) bindings[12]);
        this.dirtyFlags = -1;
        ((MaterialButton) this.primaryView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quizImage = (ImageView) bindings[1];
        this.quizImage.setTag(null);
        this.separatorView = (View) bindings[2];
        this.separatorView.setTag(null);
        this.resultsText = (TextView) bindings[4];
        this.resultsText.setTag(null);
        this.scoreText = (AppCompatTextView) bindings[6];
        this.scoreText.setTag(null);
        this.betterThanLabel = (AppCompatTextView) bindings[7];
        this.betterThanLabel.setTag(null);
        this.betterThanText = (AppCompatTextView) bindings[8];
        this.betterThanText.setTag(null);
        ((MaterialButton) this.premiumButton).setTag(null);
        ((TextView) this.countdownView).setTag(null);
        view.setTag(se.velrivik.pitch.juarez.R.id.dataBinding, this);
        // Source id 1 is passed back to _internalCallbackOnClick, which does not inspect it.
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 selects both the content mask 6 and the click-wiring mask 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 174:
                // The listener is stored in the inherited footerView field; bit 1 lies outside
                // mask 6, so a new listener redraws nothing and takes effect at the next click.
                this.footerView = (ItemClickListener) variable;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(174);
                requestRebind();
                break;
            case 89:
                setQuiz((Quiz) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    /**
     * Stores the quiz in the inherited badgeView field; bit 2 falls in mask 6, so the next pass
     * redraws all content.
     */
    public final void setQuiz(Quiz quiz) {
        this.badgeView = quiz;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ItemClickListener listener = (ItemClickListener) this.footerView;
        Quiz quiz = (Quiz) this.badgeView;
        if (listener != null) {
            // A null listener turns the click into a no-op, while a null quiz is still forwarded.
            listener.onItemClick(quiz);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Quiz quiz2 = (Quiz) this.badgeView;
        long quizFlags = dirtyFlags2 & 6;
        boolean notAnswered = false;
        String title;
        boolean bgGone;
        boolean notPremium;
        String participantsText;
        boolean betterThenGone;
        String scoreValue;
        String betterThanValue;
        String background;
        if (quizFlags != 0) {
            boolean isAnswered;
            boolean premium;
            Integer participants;
            QuizScore score;
            // A null quiz leaves every flag false and every text null, so the primary button,
            // premium button, image and separator all end up gone.
            if (quiz2 != null) {
                background = quiz2.getBackgroundImage();
                isAnswered = quiz2.isAnswered();
                premium = quiz2.getPremium();
                title = quiz2.getTitle();
                participants = quiz2.getParticipants();
                score = quiz2.getScore();
            } else {
                isAnswered = false;
                premium = false;
                score = null;
                background = null;
                title = null;
                participants = null;
            }
            // TextUtils.isEmpty treats null and an empty string alike, and either one hides both
            // the image and its separator.
            bgGone = TextUtils.isEmpty(background);
            notAnswered = !isAnswered;
            notPremium = !premium;
            participantsText = String.format(this.resultsText.getResources().getString(se.velrivik.pitch.juarez.R.string.quiz_participants), participants);
            Double betterThen;
            int totalAnswers;
            int correctAnswers;
            int percentageBetterThan;
            if (score != null) {
                betterThen = score.getBetterThen();
                totalAnswers = score.getTotalAnswers();
                correctAnswers = score.getCorrectAnswers();
                percentageBetterThan = score.getPercentageBetterThan();
            } else {
                percentageBetterThan = 0;
                totalAnswers = 0;
                correctAnswers = 0;
                betterThen = null;
            }
            // The better-than row's visibility depends on getBetterThen, while its text uses
            // getPercentageBetterThan, a separate value.
            betterThenGone = betterThen == null;
            // Example: 7 correct answers out of 10 give "7/10"; a null score gives "0/0".
            scoreValue = String.format("%d/%d", Integer.valueOf(correctAnswers), Integer.valueOf(totalAnswers));
            // With a null score the percentage is 0, but the row is hidden in that case because
            // betterThen is null.
            betterThanValue = String.format(this.betterThanText.getResources().getString(se.velrivik.pitch.juarez.R.string.quiz_better_than_card), Integer.valueOf(percentageBetterThan));
        } else {
            betterThenGone = false;
            notPremium = false;
            bgGone = false;
            betterThanValue = null;
            participantsText = null;
            scoreValue = null;
            title = null;
            background = null;
        }
        if (quizFlags != 0) {
            // The primary button stays hidden until the quiz is answered.
            BindingAdapters.setGone((MaterialButton) this.primaryView, notAnswered);
            BindingAdapters.setGone(this.quizImage, bgGone);
            // The image is still loaded while hidden, and a null background is passed through as
            // it is.
            BindingAdapters.loadImage(this.quizImage, background, null, null, null, null, null, null);
            BindingAdapters.setGone(this.separatorView, bgGone);
            adapters.BindingAdapters.setText(this.resultsText, participantsText);
            adapters.BindingAdapters.setText(this.scoreText, scoreValue);
            BindingAdapters.setGone(this.betterThanLabel, betterThenGone);
            BindingAdapters.setGone(this.betterThanText, betterThenGone);
            adapters.BindingAdapters.setText(this.betterThanText, betterThanValue);
            // The premium button is hidden for quizzes that are not premium.
            BindingAdapters.setGone((MaterialButton) this.premiumButton, notPremium);
            // The title is written to the superclass's countdownView.
            adapters.BindingAdapters.setText((TextView) this.countdownView, title);
        }
        // Bit 4 is set only by invalidateAll, so the callback is attached at construction and on
        // full rebinds.
        if ((dirtyFlags2 & 4) != 0) {
            ((MaterialButton) this.primaryView).setOnClickListener(this.clickCallback);
        }
    }
}
