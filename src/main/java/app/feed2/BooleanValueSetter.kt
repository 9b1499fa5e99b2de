/*
 * Forwards each Boolean, null included, to the view model's loginPrompt LiveData.
 */
package app.feed2

class BooleanValueSetter(private val viewModel: MatchCommentsViewModel): (Boolean?) -> Unit {

    override fun invoke(show: Boolean?) {
        viewModel.loginPrompt.postValue(show)
    }

}
