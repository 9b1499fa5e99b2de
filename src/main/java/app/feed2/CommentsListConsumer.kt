/*
 * Casts each received list to Question items and posts it to viewModel.questions.
 */
package app.feed2

class CommentsListConsumer(val viewModel: MatchCommentsViewModel) : (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        viewModel.questions.postValue(list as List<se.velrivik.pitch.model.entities.social.Question>)
    }
}
