/*
 * Tells whether the loaded question with the given id lacks a background image.
 */
package se.velrivik.pitch.ui.fragment.social

import se.velrivik.pitch.model.entities.social.Question

class BackgroundImageMissing(val fragment: SocialPagerFragment) : (Long) -> Boolean {
    override fun invoke(questionId: Long): Boolean {
        // A null page list, no question with that id, or a null or blank image all give true.
        return fragment.pageData.value?.firstOrNull { q -> q?.id == questionId }?.let(Question::backgroundImage).isNullOrBlank()
    }
}
