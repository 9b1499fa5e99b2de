/*
 * Holds the views of one quiz card: the play, results and premium buttons, the title and
 * participants texts, the score row, a separator and a bottom ad container. Two included
 * AdBannerBinding instances cover the top and bottom banners. The public fields carry the card's
 * variables: the quiz, the two banner LiveData values, the click listeners, the premium prompt
 * action and the participant count. A concrete subclass sets these and binds them to the views.
 * Four observed-field slots are reserved for that subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;
import listeners.ItemClickListener;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.social.Quiz;

/**
 * The abstract binding of listitem_quiz (a quiz card of the list): its buttons, texts, the score
 * row, the two included ad banners, and the variables QuizItemBinding sets.
 */
public abstract class QuizItemBindingBase extends ViewDataBinding {

    public final MaterialButton playButton;
    public final MaterialButton resultsButton;
    public final View separator;
    /**
     * A nested binding for the included top banner; it is a separate binding with its own
     * variables.
     */
    public final AdBannerBinding topBanner;
    public final FrameLayout bottomAdContainer;
    /**
     * A nested binding for the included bottom banner.
     */
    public final AdBannerBinding bottomBanner;
    public final MaterialButton premiumBadge;
    public final TextView participantsText;
    public final TextView titleText;
    public final LinearLayout scoreLayout;

    public Quiz quiz;
    /**
     * LiveData values like this one can be registered in the reserved observed slots; they are
     * null until the subclass sets them.
     */
    public LiveData<AdBanner> bottomBannerData;
    public LiveData<AdBanner> topBannerData;
    public ClickAction2 premiumPromptAction;
    public ItemClickListener playClickListener;
    public ItemClickListener<AdBanner> bannerClickListener;
    public ItemClickListener questionItemClickListener;
    /**
     * Boxed, so it is null until a count is set.
     */
    public Integer participantCount;

    /**
     * Views arrive in this exact order; a subclass must match it.
     */
    protected QuizItemBindingBase(Object bindingComponent, View root, MaterialButton playButton,
            MaterialButton resultsButton, View separator, AdBannerBinding topBanner, FrameLayout bottomAdContainer,
            AdBannerBinding bottomBanner, MaterialButton premiumBadge, TextView participantsText, TextView titleText,
            LinearLayout scoreLayout) {
        // Four local fields: the number of observed slots the subclass may register.
        super(root, 4, bindingComponent);
        this.playButton = playButton;
        this.resultsButton = resultsButton;
        this.separator = separator;
        this.topBanner = topBanner;
        this.bottomAdContainer = bottomAdContainer;
        this.bottomBanner = bottomBanner;
        this.premiumBadge = premiumBadge;
        this.participantsText = participantsText;
        this.titleText = titleText;
        this.scoreLayout = scoreLayout;
    }
}
