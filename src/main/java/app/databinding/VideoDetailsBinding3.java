package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.mediarouter.app.MediaRouteButton;

import com.google.android.exoplayer2.ui.PlayerView;
import com.kennyc.view.MultiStateView;

import se.velrivik.pitch.ui.custom.ElementsListView;
import se.velrivik.pitch.ui.custom.PullToRefresh;
import se.velrivik.pitch.ui.custom.comment.SendCommentView;
import se.velrivik.pitch.ui.fragment.VideoDetailsFragment;

/**
 * Holds the video details views. fragment is the only variable and starts null.
 */
public abstract class VideoDetailsBinding3 extends FragmentVideoDetailsBinding {
    public final AppCompatImageButton backButton;
    public final MediaRouteButton castButton;
    public final SendCommentView commentView;
    public final ElementsListView elementsList;
    public final PlayerView playerView;
    public final PullToRefresh refreshView;
    public final MultiStateView stateView;
    public VideoDetailsFragment fragment;

    /**
     * Positional arguments in a different order from the fields. Each parameter has its own
     * declared type, so most misorderings fail to compile rather than wiring the wrong view.
     */
    public VideoDetailsBinding3(Object _bindingComponent, View _root, AppCompatImageButton backButton, ElementsListView elementsList, MediaRouteButton castButton, PlayerView playerView, PullToRefresh refreshView, SendCommentView commentView, MultiStateView stateView) {
        super(_root, 13, _bindingComponent);
        this.backButton = backButton;
        this.elementsList = elementsList;
        this.castButton = castButton;
        this.playerView = playerView;
        this.refreshView = refreshView;
        this.commentView = commentView;
        this.stateView = stateView;
    }

    @Override
    public PlayerView getPlayer() {
        return playerView;
    }

    @Override
    public MediaRouteButton getCastButton() {
        return castButton;
    }

    /** The state view holding the video's details; the bottom sheet's behavior is on it. */
    @Override
    public View getFragmentVideoInfoStateView() {
        return stateView;
    }

    @Override
    public ElementsListView getVideoElementList() {
        return elementsList;
    }

    /** The screen, as the binding's fragment variable names it. */
    public VideoDetailsFragment getVideoDetailsFragment() {
        return fragment;
    }

    public void setVideoDetailsFragment(VideoDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /** The button over the player (backButton) that opens the video's options. */
    public AppCompatImageButton getOptionsButton() {
        return backButton;
    }

    /** The comments list (elementsList). */
    public ElementsListView getCommentsList() {
        return elementsList;
    }

    /** The comments' pull-to-refresh layout (refreshView). */
    public PullToRefresh getPullToRefresh() {
        return refreshView;
    }

    /** The comment field (commentView). */
    public SendCommentView getSendCommentView() {
        return commentView;
    }

    /** The state view holding the video's details (stateView). */
    public MultiStateView getMultiStateView() {
        return stateView;
    }
}
