/*
 * Starts sharing a quiz from the fragment's activity, so the fragment must be attached.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.model.entities.social.Quiz

import app.share.ShareHelper

class QuizDialogHandler(val fragment: SocialPagerFragment) : (Quiz) -> Unit {
    override fun invoke(it: Quiz) {
        ShareHelper.startShare(fragment.requireActivity(), it)
    }
}
