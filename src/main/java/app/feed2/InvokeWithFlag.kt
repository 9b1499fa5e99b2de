/*
 * Reloads the video by calling loadVideo with the stored id and flag.
 */
package app.feed2

class Retry(val viewModel: VideoCommentsViewModel, val id: Long,
                     val flag: Boolean) : Function0<Unit> {
    override fun invoke() {
        viewModel.loadVideo(id, flag)
    }
}
