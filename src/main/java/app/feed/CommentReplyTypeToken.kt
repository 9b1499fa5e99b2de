/*
 * Gson type token for one Comment, kept at runtime by subclassing TypeToken.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.Comment

class CommentReplyTypeToken : TypeToken<Comment>()
