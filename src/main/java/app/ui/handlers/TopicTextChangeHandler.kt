/*
 * Forwards edited topic text to the details view model as a String, ignoring the timestamp.
 */
package app.ui.handlers

import se.velrivik.pitch.ui.fragment.TopicDetailsFragmentNew

class TopicTextChangeHandler(val fragment: TopicDetailsFragmentNew) : Function2<Long, CharSequence, Unit> {
    override fun invoke(timestamp: Long, text: CharSequence) {
        fragment.viewModel.updateText(text.toString())
    }
}
