/*
 * Calls loadStory with user2 first and user1 second.
 */
package app.feed2

class RangeCallback(
    private val viewModel: StoryViewModel,
    private val user2: Long,
    private val user1: Long
) : () -> Unit {
    override fun invoke() {
        viewModel.loadStory(user2, user1)
    }
}
