package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import se.velrivik.pitch.ui.custom.RoundCornersButton;

/**
 * The two forms of fragment_livestream_end (portrait and landscape) share this base; it is the
 * binding that LiveStreamEndFragment knows as LiveStreamEndBinding.
 */
public abstract class NotificationPromptBindingBase extends LiveStreamEndBinding {

    public NotificationPromptBindingBase(Object bindingComponent, View root, ImageView closeButton,
            RoundCornersButton retryButton, RoundCornersButton subscribeButton, Group grpNotification,
            ProgressBar overlay, TextView messageText) {
        super(bindingComponent, root, closeButton, retryButton, subscribeButton, grpNotification, overlay,
                messageText);
    }
}
