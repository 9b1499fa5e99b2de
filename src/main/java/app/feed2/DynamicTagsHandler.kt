/*
 * Publishes the received dynamic tags as filter items, always with the default tag appended last.
 */
package app.feed2

import se.velrivik.pitch.model.entities.response.DynamicTag

class DynamicTagsHandler(private val viewModel: FeedViewModel2) : Function1<List<DynamicTag>, Unit> {

    override fun invoke(dynamicTags: List<DynamicTag>) {
        viewModel.filterItemsLiveData.postValue(dynamicTags + listOf(DynamicTag.defaultDynamicTag))
    }
}
