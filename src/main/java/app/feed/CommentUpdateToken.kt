/*
 * Gson type token for a Comment, the same target type as CommentToken.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.Comment

class CommentUpdateToken : TypeToken<Comment>()
