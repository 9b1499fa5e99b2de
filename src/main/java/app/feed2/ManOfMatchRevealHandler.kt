/*
 * Logs the revealed man-of-the-match list under the view model's class tag, then posts it to
 * questions.
 */
package app.feed2

import se.velrivik.pitch.utils.getClassTag

class ManOfMatchRevealHandler(private val viewModel: MatchCommentsViewModel) :  (List<ManOfMatch>) -> Unit {

    override fun invoke(list: List<ManOfMatch>) {
        viewModel.getClassTag().silentLogger.debug("revealing man of the match $list")
        viewModel.questions.postValue(list)
    }

}
