package app.feed3

import se.velrivik.pitch.model.entities.response.Feed
import se.velrivik.pitch.model.entities.response.Type

/** The feed's filter: shows the items whose type the app knows (Gson leaves an unknown type null). */
class CategoryListener private constructor() : DynamicFeedDataSource.Filter {

    override fun accept(item: Feed): Boolean = (item.type as Type?) != null

    companion object {
        @JvmField val instance = CategoryListener()
    }
}
