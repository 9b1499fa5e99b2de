/*
 * Carries navigation arguments for a lineup screen: a match id, a user id and a lineup type, read
 * back from a Bundle by fromBundle. Absent keys fall back to -1 for matchId and null for the
 * others.
 */
package app.lineup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import se.velrivik.pitch.model.entities.starting11.leaderboards.Starting11LineupType

data class Starting11LineupArgs(
    val matchId: Long = -1L,
    val userId: String? = null,
    val type: Starting11LineupType? = null
) : NavArgs {

    /**
     * Folds the fields as 31 * result + next; for example, matchId 5 with null type and userId
     * gives (5 * 31 + 0) * 31 + 0 = 4805.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Starting11YourLineupFragmentArgs(matchId=$matchId, type=$type, userId=$userId)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Starting11LineupArgs {
            // The class loader is set before reading so that a Parcelable or Serializable type
            // value can be unmarshalled from the bundle.
            bundle.classLoader = Starting11LineupArgs::class.java.classLoader
            return Starting11LineupArgs(
                matchId = if (bundle.containsKey("matchId")) bundle.getLong("matchId") else -1L,
                type = if (bundle.containsKey("type")) {
                    // A type class that is neither Parcelable nor Serializable cannot be stored in
                    // a Bundle, so that case throws.
                    if (Parcelable::class.java.isAssignableFrom(Starting11LineupType::class.java) ||
                        Serializable::class.java.isAssignableFrom(Starting11LineupType::class.java)
                    ) {
                        bundle["type"] as Starting11LineupType?
                    } else {
                        throw UnsupportedOperationException(
                            "${Starting11LineupType::class.java.name} must " +
                                "implement Parcelable or Serializable or must " +
                                "be an Enum."
                        )
                    }
                } else null,
                userId = if (bundle.containsKey("userId")) bundle.getString("userId") else null
            )
        }
    }
}
