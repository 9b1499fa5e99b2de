package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import se.velrivik.pitch.ui.custom.RoundCornersButton;

/**
 * The live stream's end screen (fragment_livestream_end) as LiveStreamEndFragment reads it: close,
 * back to the stories, the notification prompt with its subscribe button, and the overlay shown
 * while subscribing (absent in landscape).
 */
public abstract class LiveStreamEndBinding extends ViewDataBinding {

    public final ImageView closeButton;
    public final RoundCornersButton retryButton;
    public final RoundCornersButton subscribeButton;
    public final Group grpNotification;
    public final ProgressBar overlay;
    public final TextView messageText;

    public LiveStreamEndBinding(Object bindingComponent, View root, ImageView closeButton,
            RoundCornersButton retryButton, RoundCornersButton subscribeButton, Group grpNotification,
            ProgressBar overlay, TextView messageText) {
        super(root, 0, bindingComponent);
        this.closeButton = closeButton;
        this.retryButton = retryButton;
        this.subscribeButton = subscribeButton;
        this.grpNotification = grpNotification;
        this.overlay = overlay;
        this.messageText = messageText;
    }

    /** The subscribe button, as the mute handler names it. */
    public RoundCornersButton getNotificationButton() {
        return subscribeButton;
    }

    /** The line above the notification prompt; neither form of the layout has one. */
    @Nullable
    public View getNotificationDivider() {
        return null;
    }
}
