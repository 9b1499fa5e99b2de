/*
 * Holds the main window's views as final fields, each set once in the constructor, so callers
 * reach every view directly. Alongside them is the activity variable, which a concrete subclass
 * stores through setActivity.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;
import se.velrivik.pitch.ui.activity.MainActivity;

/**
 * The main window (activity_main): the screens' container, the bottom navigation, the avatar with
 * its onboarding progress and the chat bubble. The activity reads the root container as
 * mainContainer, its binding as rootLayout.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    public final FrameLayout avatarContainer;
    public final BottomNavigationView bottomNavigation;
    public final CircleImageView avatarImage;
    public final ConstraintLayout chatBubble;
    public final TextView chatBubbleMessage;
    public final CircularProgressBar progressBar;
    public final ConstraintLayout mainContainer;
    public final ConstraintLayout rootLayout;

    /**
     * Null until setActivity is called.
     */
    public MainActivity activity;

    public ActivityMainBinding(Object bindingComponent, View root, FrameLayout avatarContainer,
            BottomNavigationView bottomNavigation, CircleImageView avatarImage, ConstraintLayout chatBubble,
            TextView chatBubbleMessage, CircularProgressBar progressBar, ConstraintLayout mainContainer) {
        super(root, 2, bindingComponent);
        this.avatarContainer = avatarContainer;
        this.bottomNavigation = bottomNavigation;
        this.avatarImage = avatarImage;
        this.chatBubble = chatBubble;
        this.chatBubbleMessage = chatBubbleMessage;
        this.progressBar = progressBar;
        this.mainContainer = mainContainer;
        // rootLayout is not a separate view. It points at the same ConstraintLayout as
        // mainContainer, so anything done through either name affects that one view.
        this.rootLayout = mainContainer;
    }

    /**
     * Each concrete binding supplies the body; this class only declares the slot for the
     * MainActivity.
     */
    public abstract void setActivity(MainActivity activity);
}
