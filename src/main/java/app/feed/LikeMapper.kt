/*
 * Converts a like response into a like entity for the given user and entity, timestamped when
 * mapped.
 */
package app.feed

import app.db.LikeEntity
import java.util.Date
import se.velrivik.pitch.model.entities.response.LikeResponse

class LikeMapper(
    val userId: String,
    val entityId: Long
) : Function1<LikeResponse, Any?> {

    override fun invoke(it: LikeResponse): Any? {
        val uid = userId
        val eid = entityId
        // Example key: user "7" and entity 42 give "7:42".
        return LikeEntity(
            0L,
            uid,
            eid,
            it.liked,
            Date(System.currentTimeMillis()),
            "$uid:$eid"
        )
    }
}
