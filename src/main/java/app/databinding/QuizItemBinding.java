/*
 * Binds a quiz card: it turns a Quiz, two LiveData<AdBanner> sources, an Integer participantCount
 * that also decides banner placement, and several click handlers into view state, with two
 * included banner bindings. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind, and LiveData changes arrive through x and set the same bits. executeBindings then
 * snapshots and clears the bits, recomputes only the values whose bits are set, and pushes them to
 * the views and to the includes. Clicks on the play and results buttons come back through onClick,
 * which reads the current fields at click time.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.gms.ads.AdSize;
import com.google.android.material.button.MaterialButton;

import listeners.ClickAction2;
import listeners.ItemClickListener;
import app.config.AppSettings;
import app.listeners.ClickListener;
import se.velrivik.pitch.juarez.R;
import se.velrivik.pitch.model.CurrentUser;
import se.velrivik.pitch.model.entities.response.AdBanner;
import se.velrivik.pitch.model.entities.response.User;
import se.velrivik.pitch.model.entities.social.Question;
import se.velrivik.pitch.model.entities.social.Quiz;
import se.velrivik.pitch.model.entities.social.QuizScore;
import se.velrivik.pitch.utils.BindingAdapters;
import se.velrivik.pitch.utils.FlavorConfig;

/**
 * Implementing ClickListener.ClickHandler lets the two ClickListener callbacks hand clicks back to
 * onClick. The suppressed warnings cover the generic casts in setVariable.
 */
@SuppressWarnings("unchecked")
public final class QuizItemBinding extends QuizItemBindingBase implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending work, guarded by synchronized(this): 0x1 bottom banner LiveData, 0x2 top banner
     * LiveData, 0x4 and 0x8 the top and bottom includes, 0x10 quiz, 0x20 premium action, 0x40 play
     * listener, 0x80 banner listener, 0x100 question listener, 0x200 participantCount, 0x400 full
     * invalidation. Higher bits are only ever set on executeBindings' local copy, to record which
     * branch a derived value took. It starts at -1 (every bit) until the constructor's
     * invalidateAll replaces it with 0x400.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views the base binding does not expose, kept by their slot in the mapped bindings array; the
     * number in each name is that slot.
     */
    public final ImageView mboundView1;
    public final AppCompatTextView mboundView10;
    public final FrameLayout mboundView13;
    public final View mboundView2;
    public final AppCompatTextView mboundView7;
    public final AppCompatTextView mboundView8;
    public final AppCompatTextView mboundView9;
    /**
     * Created once in the constructor and attached to the play and results buttons only when
     * executeBindings runs with the 0x400 bit.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;

    static {
        // Slots 15 and 16 of the 22-slot array are the two item_banner includes, which the
        // constructor casts to AdBannerBinding as the top and bottom banners.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.a(0, new int[]{15, 16}, new int[]{se.velrivik.pitch.juarez.R.layout.item_banner, se.velrivik.pitch.juarez.R.layout.item_banner}, new String[]{"item_banner", "item_banner"});
        // Views that have ids but no bound values, at slots 17 to 21. Slots 17 to 20 are only cast
        // in the constructor, and slot 21 is passed to the base binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.tv_badge, 17);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.barrier_top_shade, 18);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.iv_quiz_image, 19);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.barrier_buttons, 20);
        sViewsWithIds.put(se.velrivik.pitch.juarez.R.id.separator, 21);
    }

    /**
     * Maps the inflated layout into a 22-slot array, one slot per view or include, and hands it to
     * the private constructor. The casts there throw if the layout does not match these slots.
     */
    public QuizItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private QuizItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[11], (MaterialButton) bindings[12], (View) bindings[21], (AdBannerBinding) bindings[15], (FrameLayout) bindings[14], (AdBannerBinding) bindings[16], (MaterialButton) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[6]);
        // type checks on views the base binding does not keep
        Barrier barrierButtons = (Barrier) bindings[20];
        Barrier barrierTopShade = (Barrier) bindings[18];
        ImageView quizImage = (ImageView) bindings[19];
        AppCompatTextView badge = (AppCompatTextView) bindings[17];
        // Clears the layout tags that mapBindings used to find each view; every bound view below
        // gets the same treatment.
        this.resultsButton.setTag(null);
        this.playButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (FrameLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        // Makes this binding the container of the top include, so the include's rebind requests
        // are routed through this binding. Skipped when the slot held null.
        ViewDataBinding topBinding = this.topBanner;
        if (topBinding != null) {
            topBinding.mContainingBinding = this;
        }
        this.bottomAdContainer.setTag(null);
        ViewDataBinding bottomBinding = this.bottomBanner;
        if (bottomBinding != null) {
            bottomBinding.mContainingBinding = this;
        }
        this.premiumBadge.setTag(null);
        this.participantsText.setTag(null);
        this.titleText.setTag(null);
        this.scoreLayout.setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the sourceId that onClick switches on: mCallback1 (id 2) is
        // attached to playButton, and mCallback2 (id 1) to resultsButton.
        mCallback1 = new ClickListener(this, 2);
        mCallback2 = new ClickListener(this, 1);
        // Schedules the first full bind; until it runs, no view shows quiz data.
        invalidateAll();
    }

    /**
     * Forwards the owner to both banner includes so that their LiveData-backed bindings follow the
     * same lifecycle as this one.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBanner.setLifecycleOwner(lifecycleOwner);
        bottomBanner.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a variable id to its setter and returns false for any id this layout does not
     * declare. The quiz is stored inline instead of through a setter, but like the setters it
     * marks its bit (0x10), notifies and requests a rebind. A value of the wrong type makes the
     * cast throw ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (89 == variableId) {
            this.quiz = (Quiz) value;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (213 == variableId) {
            setBottomBannerData((LiveData<AdBanner>) value);
        } else if (58 == variableId) {
            setTopBannerData((LiveData<AdBanner>) value);
        } else if (177 == variableId) {
            setPremiumPromptAction((ClickAction2) value);
        } else if (161 == variableId) {
            setPlayClickListener((ItemClickListener) value);
        } else if (124 == variableId) {
            setBannerClickListener((ItemClickListener<AdBanner>) value);
        } else if (174 == variableId) {
            setQuestionItemClickListener((ItemClickListener) value);
        } else if (197 == variableId) {
            setParticipantCount((Integer) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the LiveData as observed local field 1, so its later changes come back through x
     * case 1 and set bit 0x2. Marking 0x2 here also makes the next bind read its current value.
     */
    public final void setTopBannerData(LiveData<AdBanner> topBannerData) {
        updateLiveDataRegistration(1, topBannerData);
        this.topBannerData = topBannerData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    /**
     * Only onClick reads this field, at click time; bit 0x20 is in none of executeBindings' masks,
     * so a new action simply takes effect on the next click.
     */
    public final void setPremiumPromptAction(ClickAction2 premiumPromptAction) {
        this.premiumPromptAction = premiumPromptAction;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }

    /**
     * Bit 0x80 is in the 0x480 mask, so the next bind passes this listener to both banner
     * includes.
     */
    public final void setBannerClickListener(ItemClickListener<AdBanner> bannerClickListener) {
        this.bannerClickListener = bannerClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    /**
     * Read only by onClick case 2, at click time, like the premium action.
     */
    public final void setPlayClickListener(ItemClickListener playClickListener) {
        this.playClickListener = playClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    /**
     * Bit 0x200 is in the 0x600, 0x601 and 0x602 masks, so a new value re-reads the ads feature
     * flag, both banner values and all banner and ad visibility. It does not change the
     * participants text, which comes from the quiz itself.
     */
    public final void setParticipantCount(Integer participantCount) {
        this.participantCount = participantCount;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    /**
     * Read only by onClick case 1, when the results button is clicked.
     */
    public final void setQuestionItemClickListener(ItemClickListener questionItemClickListener) {
        this.questionItemClickListener = questionItemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    /**
     * Mirrors setTopBannerData, using local field 0 and bit 0x1.
     */
    public final void setBottomBannerData(LiveData<AdBanner> bottomBannerData) {
        updateLiveDataRegistration(0, bottomBannerData);
        this.bottomBannerData = bottomBannerData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    /**
     * A sourceId other than 1 or 2 does nothing. Fields are read fresh on each click, so they
     * reflect the latest setters even before a rebind.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Results button: passes the quiz to the question listener even when the quiz is
                // null; if no listener is set, the click is dropped.
                ItemClickListener questionItemClickListener = this.questionItemClickListener;
                Quiz quiz = this.quiz;
                if (questionItemClickListener != null) {
                    questionItemClickListener.onItemClick(quiz);
                }
                break;
            }
            case 2: {
                // Play button: nothing happens without a quiz, and a non-premium quiz goes
                // straight to the play listener.
                Question question = this.quiz;
                ClickAction2 premiumPromptAction = this.premiumPromptAction;
                ItemClickListener playClickListener = this.playClickListener;
                if (question != null) {
                    if (!question.getPremium()) {
                        if (playClickListener != null) {
                            playClickListener.onItemClick(question);
                        }
                    } else {
                        // A premium quiz needs a current user, and if the user state or its value
                        // is null the click is ignored. Example: premium quiz,
                        // getCanAccessPremiumContent() false, prompt set →
                        // premiumPromptAction.onClick() runs and the play listener is not called.
                        LiveData currentUserState = CurrentUser.currentUserState;
                        if (currentUserState != null) {
                            User user = (User) currentUserState.getValue();
                            if (user != null) {
                                if (user.getCanAccessPremiumContent()) {
                                    if (playClickListener != null) {
                                        playClickListener.onItemClick(question);
                                    }
                                } else if (premiumPromptAction != null) {
                                    premiumPromptAction.onClick();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Recomputes only what the pending bits require, in this order: quiz values, the ads flag,
     * both banner values, banner ids, then position-based hiding. The hiding step depends on
     * branch bits set by the earlier steps. View writes use the same masks, and both includes are
     * flushed last.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Quiz quiz = this.quiz;
        LiveData<AdBanner> bottomBannerData = this.bottomBannerData;
        LiveData<AdBanner> topBannerData = this.topBannerData;
        ItemClickListener<AdBanner> bannerClickListener = this.bannerClickListener;
        Integer participantCount = this.participantCount;
        // Quiz values are rebuilt on a quiz change (0x10) or a full invalidation (0x400).
        long quizFlags = dirtyFlags & 0x410L;
        int mboundView10Color;
        String betterThanLabel;
        String scoreLabel;
        String backgroundImage;
        String title;
        boolean backgroundEmpty;
        boolean notAnswered;
        boolean betterThenMissing;
        String participantsLabel;
        int mboundView7Color;
        int playButtonColor;
        boolean answered;
        boolean notPremium;
        int mboundView9Color;
        if (quizFlags != 0L) {
            boolean premium;
            Integer participants;
            QuizScore score;
            // A null quiz binds as free and unanswered, with no title, image, participant count or
            // score.
            if (quiz != null) {
                premium = quiz.getPremium();
                backgroundImage = quiz.getBackgroundImage();
                answered = quiz.isAnswered();
                title = quiz.getTitle();
                participants = quiz.getParticipants();
                score = quiz.getScore();
            } else {
                premium = false;
                answered = false;
                score = null;
                backgroundImage = null;
                title = null;
                participants = null;
            }
            notPremium = !premium;
            backgroundEmpty = TextUtils.isEmpty(backgroundImage);
            notAnswered = !answered;
            // Fills the quiz_participants string with the quiz's own participants value, a boxed
            // Integer that may be null, not with the participantCount variable.
            participantsLabel = String.format(this.participantsText.getResources().getString(R.string.quiz_participants), participants);
            if (quizFlags != 0L) {
                if (backgroundEmpty) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x800000L;
                    dirtyFlags |= 0x2000000L;
                }
            }
            Double betterThen;
            int totalAnswers;
            int correctAnswers;
            int percentageBetterThan;
            // Without a score, every count is 0 and betterThen is null, so the score label reads
            // 0/0 and both better-than views are hidden.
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
            // dark text on the plain card, light text over the background image
            mboundView7Color = backgroundEmpty ? ViewDataBinding.q(R.color.black, this.mboundView7) : ViewDataBinding.q(R.color.white, this.mboundView7);
            mboundView10Color = backgroundEmpty ? ViewDataBinding.q(R.color.black, this.mboundView10) : ViewDataBinding.q(R.color.white, this.mboundView10);
            mboundView9Color = backgroundEmpty ? ViewDataBinding.q(R.color.black, this.mboundView9) : ViewDataBinding.q(R.color.white, this.mboundView9);
            playButtonColor = backgroundEmpty ? ViewDataBinding.q(R.color.black, this.playButton) : ViewDataBinding.q(R.color.white, this.playButton);
            betterThenMissing = betterThen == null;
            // Example: 7 correct out of 10 answers gives "7/10".
            scoreLabel = String.format("%d/%d", Integer.valueOf(correctAnswers), Integer.valueOf(totalAnswers));
            // The text uses getPercentageBetterThan, while visibility depends only on whether
            // getBetterThen is null.
            betterThanLabel = String.format(this.mboundView10.getResources().getString(R.string.quiz_better_than_card), Integer.valueOf(percentageBetterThan));
        } else {
            playButtonColor = 0;
            betterThenMissing = false;
            answered = false;
            mboundView7Color = 0;
            backgroundEmpty = false;
            mboundView10Color = 0;
            mboundView9Color = 0;
            notAnswered = false;
            notPremium = false;
            betterThanLabel = null;
            scoreLabel = null;
            participantsLabel = null;
            backgroundImage = null;
            title = null;
        }

        // The ads feature state is re-read on a participantCount change (0x200) or a full
        // invalidation.
        long settingsFlags = dirtyFlags & 0x600L;
        boolean adsHidden;
        if (settingsFlags != 0L) {
            AppSettings.Features features = FlavorConfig.INSTANCE.getFeatures();
            // Missing features count as ads disabled. Bits 0x80000 and 0x200000 mark ads as on,
            // and only those bits later let the position check run.
            adsHidden = !(features != null ? features.adsEnabled : false);
            if (settingsFlags != 0L) {
                if (adsHidden) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            adsHidden = false;
        }

        // Read on a bottom LiveData change (0x1), a participantCount change or a full
        // invalidation; a null LiveData and a null value both count as missing.
        long bottomDataFlags = dirtyFlags & 0x601L;
        boolean bottomBannerMissing;
        AdBanner bottomBannerValue;
        if (bottomDataFlags != 0L) {
            if (bottomBannerData != null) {
                bottomBannerValue = bottomBannerData.getValue();
            } else {
                bottomBannerValue = null;
            }
            bottomBannerMissing = bottomBannerValue == null;
            if (bottomDataFlags != 0L) {
                // 0x20000 marks the banner as present, which later allows the position check;
                // 0x40000 marks it as missing.
                dirtyFlags |= bottomBannerMissing ? 0x40000L : 0x20000L;
            }
        } else {
            bottomBannerMissing = false;
            bottomBannerValue = null;
        }

        // Same steps for the top banner under bit 0x2, with 0x2000 meaning present and 0x4000
        // missing.
        long topDataFlags = dirtyFlags & 0x602L;
        boolean topBannerMissing;
        AdBanner topBannerValue;
        if (topDataFlags != 0L) {
            if (topBannerData != null) {
                topBannerValue = topBannerData.getValue();
            } else {
                topBannerValue = null;
            }
            topBannerMissing = topBannerValue == null;
            if (topDataFlags != 0L) {
                dirtyFlags |= topBannerMissing ? 0x4000L : 0x2000L;
            }
        } else {
            topBannerMissing = false;
            topBannerValue = null;
        }

        long listenerFlags = dirtyFlags & 0x480L;
        long initialFlags = dirtyFlags & 0x400L;
        AppSettings.AdSettings adSettings;
        String quizUnansweredSecondBannerId;
        String quizUnansweredFirstBannerId;
        // Banner unit ids come from the ad settings only on a full invalidation. If there are no
        // settings, both ids stay null and are still passed to loadAdBanner.
        if (initialFlags != 0L && (adSettings = FlavorConfig.INSTANCE.getAdSettings()) != null) {
            quizUnansweredSecondBannerId = adSettings.quizUnansweredSecondBannerId;
            quizUnansweredFirstBannerId = adSettings.quizUnansweredFirstBannerId;
        } else {
            quizUnansweredFirstBannerId = null;
            quizUnansweredSecondBannerId = null;
        }

        // the top banner only shows on the first item, the bottom one on every third item
        boolean topHiddenByPosition;
        boolean bottomHiddenByPosition;
        // Mask 0x2a2000 gathers the "present" and "ads on" bits, so position is only computed when
        // some banner or ad slot could show. A null participantCount unboxes to 0.
        if ((dirtyFlags & 0x2a2000L) != 0L) {
            int participantCountValue = ViewDataBinding.safeUnbox(participantCount);
            // The top banner and top ad slot are hidden for any value other than 0, but only under
            // the ads-on or top-present bits. Example: 0 → not hidden by position; 4 → hidden.
            topHiddenByPosition = (dirtyFlags & 0x82000L) != 0L && participantCountValue != 0;
            if ((dirtyFlags & 0x220000L) != 0L) {
                participantCountValue++;
                // The value is incremented before the modulo, so 2 gives 3 % 3 == 0 and shows the
                // bottom slot, while 0, 1, 3 and 4 hide it; 5 is the next value that shows it.
                bottomHiddenByPosition = participantCountValue % 3 != 0;
            } else {
                bottomHiddenByPosition = false;
            }
        } else {
            bottomHiddenByPosition = false;
            topHiddenByPosition = false;
        }

        long topVisibilityFlags = dirtyFlags & 0x602L;
        boolean topBannerHidden;
        if (topVisibilityFlags != 0L) {
            // A missing top banner always hides its include; otherwise position decides.
            topBannerHidden = topBannerMissing ? true : topHiddenByPosition;
        } else {
            topBannerHidden = false;
        }
        long bottomVisibilityFlags = dirtyFlags & 0x601L;
        boolean bottomBannerHidden = bottomVisibilityFlags != 0L ? (bottomBannerMissing ? true : bottomHiddenByPosition) : false;
        long adVisibilityFlags = dirtyFlags & 0x600L;
        boolean topAdHidden;
        boolean bottomAdHidden;
        if (adVisibilityFlags != 0L) {
            // Ad slots follow the same rule, with the ads flag in place of banner presence: ads
            // off hides both slots regardless of position.
            topAdHidden = adsHidden ? true : topHiddenByPosition;
            bottomAdHidden = adsHidden ? true : bottomHiddenByPosition;
        } else {
            bottomAdHidden = false;
            topAdHidden = false;
        }

        // Answered quizzes show the score and the results button and hide play; unanswered ones do
        // the reverse. Without a background image, the image and the view in slot 2 are gone.
        if ((dirtyFlags & 0x410L) != 0L) {
            BindingAdapters.setGone(this.resultsButton, notAnswered);
            BindingAdapters.setGone(this.playButton, answered);
            this.playButton.setTextColor(playButtonColor);
            this.playButton.setIconTint(ColorStateList.valueOf(playButtonColor));
            BindingAdapters.setGone(this.mboundView1, backgroundEmpty);
            BindingAdapters.loadImage(this.mboundView1, backgroundImage, null, null, null, null, null, null);
            BindingAdapters.setGone(this.mboundView10, betterThenMissing);
            TextViewBindingAdapter.setText(this.mboundView10, betterThanLabel);
            this.mboundView10.setTextColor(mboundView10Color);
            BindingAdapters.setGone(this.mboundView2, backgroundEmpty);
            this.mboundView7.setTextColor(mboundView7Color);
            TextViewBindingAdapter.setText(this.mboundView8, scoreLabel);
            BindingAdapters.setGone(this.mboundView9, betterThenMissing);
            this.mboundView9.setTextColor(mboundView9Color);
            BindingAdapters.setGone(this.premiumBadge, notPremium);
            TextViewBindingAdapter.setText(this.participantsText, participantsLabel);
            TextViewBindingAdapter.setText(this.titleText, title);
            BindingAdapters.setGone(this.scoreLayout, notAnswered);
        }
        // Click callbacks and ad unit ids are applied only on a full invalidation, so a quiz
        // change alone does not reapply them.
        if (initialFlags != 0L) {
            this.resultsButton.setOnClickListener(mCallback2);
            this.playButton.setOnClickListener(mCallback1);
            BindingAdapters.loadAdBanner(this.mboundView13, quizUnansweredFirstBannerId, AdSize.h_4);
            BindingAdapters.loadAdBanner(this.bottomAdContainer, quizUnansweredSecondBannerId, AdSize.i);
        }
        if (adVisibilityFlags != 0L) {
            BindingAdapters.setGone(this.mboundView13, topAdHidden);
            BindingAdapters.setGone(this.bottomAdContainer, bottomAdHidden);
        }
        // Bit 0x80 or a full invalidation passes the banner click listener to both includes.
        if (listenerFlags != 0L) {
            topBanner.setBannerData(bannerClickListener);
            bottomBanner.setBannerData(bannerClickListener);
        }
        // Each include gets its banner value only when its LiveData bit or 0x400 is set;
        // visibility is applied separately through the broader masks.
        if ((dirtyFlags & 0x402L) != 0L) {
            topBanner.setBanner(topBannerValue);
        }
        if (topVisibilityFlags != 0L) {
            BindingAdapters.setGone(topBanner.mRoot, topBannerHidden);
        }
        if ((dirtyFlags & 0x401L) != 0L) {
            bottomBanner.setBanner(bottomBannerValue);
        }
        if (bottomVisibilityFlags != 0L) {
            BindingAdapters.setGone(bottomBanner.mRoot, bottomBannerHidden);
        }
        // Flushes both includes on every pass, so the values just set on them are applied in this
        // same pass.
        topBanner.executePendingBindings();
        bottomBanner.executePendingBindings();
    }

    /**
     * Pending work in either include counts as pending here, so flushing this binding covers them
     * too.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (topBanner.hasPendingBindings()) {
            return true;
        }
        if (bottomBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all bits with 0x400, which is in every mask in executeBindings, so the next pass
     * recomputes and reapplies everything. Both includes are invalidated as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x400L;
        }
        topBanner.invalidateAll();
        bottomBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Called when an observed source changes. localFieldId picks the source (0 bottom LiveData, 1
     * top LiveData, 2 and 3 the top and bottom includes), and only fieldId 0 marks a bit. It
     * returns true only when a bit was marked, which tells the caller a rebind is needed.
     */
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                LiveData bottomData = (LiveData) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                LiveData topData = (LiveData) object;
                return onChangeTopBannerData(fieldId);
            }
            case 2: {
                AdBannerBinding banner = (AdBannerBinding) object;
                return onChangeTopBanner(fieldId);
            }
            case 3: {
                AdBannerBinding banner = (AdBannerBinding) object;
                return onChangeBottomBanner(fieldId);
            }
        }
        return false;
    }

    /**
     * Marks 0x2 so the top banner's value and visibility are recomputed on the next pass.
     */
    public final boolean onChangeTopBannerData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0x4 and 0x8 appear in none of executeBindings' masks; they only keep hasPendingBindings
     * true until the next pass clears them.
     */
    public final boolean onChangeTopBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same as onChangeTopBanner, for the bottom include with bit 0x8.
     */
    public final boolean onChangeBottomBanner(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
}
