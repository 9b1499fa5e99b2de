/*
 * Posts each received list to the view model's quizQuestions.
 */
package app.feed2

class ListPostHandler(private val viewModel: MatchCommentsViewModel) : (List<Any?>) -> Unit {
    override fun invoke(result: List<Any?>) {
        viewModel.quizQuestions.postValue(result)
    }
}
