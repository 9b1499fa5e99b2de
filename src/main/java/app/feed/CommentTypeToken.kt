/*
 * Gson type token whose subclass records the Comment type at runtime.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.Comment

class CommentTypeToken : TypeToken<Comment>()
