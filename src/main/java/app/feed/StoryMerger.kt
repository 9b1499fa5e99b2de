/*
 * Zips a User with a page of story collections. Every collection and each of its items get the
 * user as owner, and items also get their collection and its id. Each rebuilt collection is put
 * into the outer pending map by id, and a later duplicate id overwrites an earlier one. The whole
 * list is then posted to storyPages, and a copy of the response carrying the new data is returned.
 */
package app.feed

import io.reactivex.functions.BiFunction
import se.velrivik.pitch.model.entities.response.DataResponse
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.story.StoryCollection

class StoryMerger(
    private val outer: CommentRepository,
) : BiFunction<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(
        user: Any?,
        response: Any?,
    ): Any? {
        val res = (response as DataResponse<StoryCollection>)
        val owner = user as User
        val newCols = res.data.toMutableList()
        newCols.forEachIndexed { idx, col ->
            val items =
                col.items.map { it.copy(user = owner, collection = col, collectionId = col.id) }
            val newCol = col.copy(items = items, user = owner)
            outer.pending[newCol.id] = newCol
            newCols[idx] = newCol
        }
        outer.storyPages.postValue(newCols.toList())
        return res.copy(data = newCols)
    }
}
