/*
 * Gson type token for a single Comment, held by subclassing TypeToken.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.Comment

class CommentThreadTypeToken : TypeToken<Comment>()
