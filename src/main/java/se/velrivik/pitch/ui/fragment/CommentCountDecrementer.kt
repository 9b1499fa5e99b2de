/*
 * After a successful result, invalidates the story comments factory and lowers the current item's
 * comment count by one; a failed result changes nothing.
 */
package se.velrivik.pitch.ui.fragment

internal class CommentCountDecrementer(private val fragment: StoryCollectionFragment) : (Result<*>) -> Unit {
    override fun invoke(result: Result<*>) {
        if (result.isSuccess) {
            fragment.storyViewModel.apply {
                commentsFactory.invalidate()
                // A null item, count holder or count skips the update; a count of 5 is posted as
                // 4.
                currentItemLive.value?.commentsCount?.let { commentsCount ->
                    commentsCount.value?.let { count -> commentsCount.postValue(count - 1L) }
                }
            }
        }
    }
}
