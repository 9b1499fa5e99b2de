package app.feed

import com.google.gson.Gson
import se.velrivik.pitch.model.entities.response.Comment

/** The comments that arrive over the socket's channels, read with the app's Gson. */
class CommentSocketRepository(val gson: Gson) {

    /** A comment that arrived over a channel. */
    data class CommentReceived(val comment: Comment)
}
