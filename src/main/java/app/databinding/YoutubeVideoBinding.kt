package app.databinding

import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.kennyc.view.MultiStateView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import se.velrivik.pitch.ui.custom.ElementsListView
import se.velrivik.pitch.ui.custom.PullToRefresh
import se.velrivik.pitch.ui.custom.comment.SendCommentView
import se.velrivik.pitch.ui.fragment.YoutubeVideoDetailsFragment

/**
 * The YouTube video screen (fragment_youtube_video_details): the YouTube player, the container it
 * moves into in full screen, and the sheet below it (its state view, whose behavior is the bottom
 * sheet's) with the comments list, pull-to-refresh and the comment field.
 */
abstract class YoutubeVideoBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    @JvmField val elementsList: ElementsListView,
    @JvmField val fullscreenContainer: FrameLayout,
    @JvmField val pullToRefresh: PullToRefresh,
    @JvmField val sendCommentView: SendCommentView,
    @JvmField val stateView: MultiStateView,
    @JvmField val youtubePlayer: YouTubePlayerView,
) : ViewDataBinding(bindingComponent, root, 9) {

    @JvmField
    var fragment: YoutubeVideoDetailsFragment? = null

    /** The sheet: the state view, whose layout behavior is the bottom sheet's. */
    val bottomSheet: View get() = stateView

    /** The comments list, whose touches hold the sheet still. */
    val touchView: View get() = elementsList
}
