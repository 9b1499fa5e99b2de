package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;

import se.velrivik.pitch.ui.custom.ElementsListView;

/**
 * The video details screen (fragment_video_details) as VideoDetailsFragment reads it: the player,
 * the cast button, the sheet holding the video's details (its state view, whose behavior is the
 * bottom sheet's) and the details list.
 */
public abstract class FragmentVideoDetailsBinding extends ViewDataBinding {

    protected FragmentVideoDetailsBinding(View root, int localFieldCount, Object bindingComponent) {
        super(root, localFieldCount, bindingComponent);
    }

    public abstract PlayerView getPlayer();

    public abstract MediaRouteButton getCastButton();

    public abstract View getFragmentVideoInfoStateView();

    public abstract ElementsListView getVideoElementList();
}
