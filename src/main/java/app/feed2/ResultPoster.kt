/*
 * Sends the received value to selectedItemSubject wrapped in Nullable, as an empty one when it is
 * null or not a StoryItem.
 */
package app.feed2

import se.velrivik.pitch.utils.Nullable

internal class ResultPoster(val viewModel: StoryCommentsViewModel) :
        Function1<Nullable<*>?, Unit> {
    override fun invoke(p1: Nullable<*>?) {
        viewModel.selectedItemSubject.onNext(Nullable(p1?.value as? se.velrivik.pitch.model.entities.story.StoryItem))
    }
}
