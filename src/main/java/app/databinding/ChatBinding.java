/*
 * Keeps the onboarding chat screen's views as final fields for the generated binding, plus the
 * fragment variable. The constructor stores each view it receives and sets two of the fields a
 * second time under another name. It declares 8 observed fields to ViewDataBinding, while the
 * other screen bindings shown here declare none.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;
import se.velrivik.pitch.ui.fragment.onboarding.v2.RegisterChatFragment;

/**
 * The onboarding chat (RegisterChatFragment): the opponent's name and picture, the chat list, the
 * answers, the included profile card, the progress bar and the restart, skip and scroll buttons.
 * Its binding reads the chat list as prompts and the profile card as onboardingV2ProfileCard.
 */
public abstract class ChatBinding extends ViewDataBinding {

    public final MaterialButton restartButton;
    public final FrameLayout answers;
    public final CircleImageView opponentImage;
    public final RecyclerView chat;
    /**
     * The same RecyclerView as chat, not a second list, so a change made through either field
     * reaches the one view.
     */
    public final RecyclerView prompts;
    public final MaterialButton skipButton;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * A nested binding for the included profile card layout, not a plain view.
     */
    public final OnboardingV2ProfileCardBinding profile;
    /**
     * An alias of profile: both fields hold the one included binding.
     */
    public final OnboardingV2ProfileCardBinding onboardingV2ProfileCard;
    public final ProgressBar topbarProgress;
    public final FloatingActionButton scrollToBottom;
    public final AppCompatTextView opponentName;

    /**
     * No constructor assigns this, so it stays null until it is set.
     */
    public RegisterChatFragment fragment;

    public ChatBinding(Object bindingComponent, View root, MaterialButton restartButton, FrameLayout answers,
            CircleImageView opponentImage, RecyclerView chat, MaterialButton skipButton,
            CoordinatorLayout coordinatorLayout, OnboardingV2ProfileCardBinding profile, ProgressBar topbarProgress,
            FloatingActionButton scrollToBottom, AppCompatTextView opponentName) {
        super(root, 8, bindingComponent);
        this.restartButton = restartButton;
        this.answers = answers;
        this.opponentImage = opponentImage;
        this.chat = chat;
        this.prompts = chat;
        this.skipButton = skipButton;
        this.coordinatorLayout = coordinatorLayout;
        this.profile = profile;
        this.onboardingV2ProfileCard = profile;
        this.topbarProgress = topbarProgress;
        this.scrollToBottom = scrollToBottom;
        this.opponentName = opponentName;
    }
}
