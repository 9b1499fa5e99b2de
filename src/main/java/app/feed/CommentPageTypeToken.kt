/*
 * Gson type token whose subclass keeps the single Comment type at runtime.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.Comment

class CommentPageTypeToken : TypeToken<Comment>()
