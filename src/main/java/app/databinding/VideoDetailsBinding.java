/*
 * Abstract binding that exposes a layout's back button and player view, both set once in the
 * constructor. The fragment field is not set here and stays null until a caller assigns it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import se.velrivik.pitch.ui.fragment.collectid.CollectIdVideoDetailsFragment;

public abstract class VideoDetailsBinding extends ViewDataBinding {

    public final AppCompatImageButton backButton;
    public final PlayerView playerView;

    public CollectIdVideoDetailsFragment fragment;

    public VideoDetailsBinding(Object bindingComponent, View root, AppCompatImageButton button, PlayerView playerView) {
        super(root, 0, bindingComponent);
        this.backButton = button;
        this.playerView = playerView;
    }

}
