package se.velrivik.pitch.ui.fragment

import app.feed2.CommentsViewModel
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.ui.activity.MainActivity

// What the article screen and its handlers read under their own names.

/** Whether the signed-in user is confirmed ([CurrentUser.isConfirmed]). */
internal val CurrentUser.isConfirmed: Boolean get() = isConfirmed()

/** The article screen's view model, as its handlers read it ([ArticleDetailsFragment.getViewModel]). */
internal val ArticleDetailsFragment.viewModel: CommentsViewModel get() = getViewModel()

/**
 * The chat bubble over the article screen; the bubble has its own place on the screen, so
 * [bottomOffset] (the comment field's height) is not used, as in [MainActivity.Companion.showChatBubbleIfAllowed].
 */
internal fun MainActivity.showChatBubbleIfAllowed(message: String?, @Suppress("UNUSED_PARAMETER") bottomOffset: Int) =
    showChatBubbleIfAllowed(message)
