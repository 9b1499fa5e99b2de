/*
 * Carries an error's status code, reason and detail text, which is usually the response body. It
 * reads a JSON body shaped {errors:{type,message}}, {message} or {error} to get an error type and
 * a display text. The type is cached in parsedErrorType, and any 5xx code skips all parsing.
 */
package se.velrivik.pitch.model

import okhttp3.Response
import org.json.JSONObject
import se.velrivik.pitch.utils.TaggedLogger
import se.velrivik.pitch.utils.log

open class ForzaException : Exception {
    val code: Int
    val reason: String
    private val detailMessage: String
    /**
     * Null until a parse finds a type. The copy constructor does not copy it, so a copy parses
     * again on its first read.
     */
    private var parsedErrorType: String? = null

    /** The error's type, as [getErrorType] gives it. */
    @get:JvmName("errorTypeValue")
    val errorType: String? get() = getErrorType()

    /** The error's type under the name the shop's view models read. */
    val errorCode: String? get() = getErrorType()

    constructor(detailMessage: String, code: Int) {
        this.code = code
        this.reason = detailMessage
        this.detailMessage = detailMessage
    }

    constructor(response: Response) {
        this.code = response.code
        this.reason = response.message
        // A response body can be read only once, so a failed read or a missing body falls back to
        // the HTTP reason phrase.
        this.detailMessage = try {
            response.body?.string()
        } catch (e: Throwable) {
            null
        } ?: this.reason
        // Runs after detailMessage is set, because the parse reads message.
        parseErrorBody()
    }

    constructor(fe: ForzaException) {
        this.code = fe.code
        this.reason = fe.reason
        this.detailMessage = fe.detailMessage
    }

    fun getErrorType(): String? {
        // For example, code 503 gives internal_server_error without reading the body.
        return if (code in 500..599) {
            "internal_server_error"
        } else {
            parsedErrorType
                ?: try {
                    // For non-JSON text, the throw is logged and null is returned with nothing
                    // cached, so each later call parses again.
                    JSONObject(message!!).optJSONObject("errors")?.optString("type", null)
                } catch (e: Throwable) {
                    TaggedLogger.log(message = "Error getting type from message: code=$code message=$message")
                    null
                }?.also {
                    parsedErrorType = it
                }
        }
    }

    /** Reads the error's type from the body now (see [parseErrorBody]). */
    fun parseError() = parseErrorBody()

    /**
     * Only errors.type changes state here. Any parse failure is swallowed and leaves the cached
     * type as it was.
     */
    private fun parseErrorBody() {
        if (code in 500..599) {
            return
        }
        try {
            val errorJson = JSONObject(message!!)
            val jsonErrors = errorJson.optJSONObject("errors")
            if (jsonErrors != null) {
                parsedErrorType = jsonErrors.optString("type", null)
                if (jsonErrors.optString("message", null) != null) {
                    return
                }
            }
            if (errorJson.optString("message", null) == null) {
                errorJson.getString("error")
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * The text comes from errors.message, then the top-level message, then error; for example,
     * {"error":"bad"} gives bad. A non-JSON body, or one with none of these keys, returns the raw
     * text instead. This call also refreshes parsedErrorType.
     */
    override fun getLocalizedMessage(): String {
        run {
            if (code in 500..599) {
                return "SERVER ERROR"
            } else {
                try {
                    val errorJson = JSONObject(message!!)
                    var errorMessage = errorJson.optString("message", null)
                    val jsonErrors = errorJson.optJSONObject("errors")
                    if (jsonErrors != null) {
                        parsedErrorType = jsonErrors.optString("type", null)
                        errorMessage = jsonErrors.optString("message", null)
                    }
                    return if (errorMessage != null) {
                        errorMessage
                    } else {
                        errorJson.optString("message", null)
                            ?: errorJson.getString("error")
                    }
                } catch (e: Throwable) {
                }
            }
            return message.orEmpty()
        }
    }

    /**
     * Always the detail text, so every JSON parse in this class reads the body or the reason
     * phrase.
     */
    override val message: String
        get() = detailMessage

    override fun toString(): String {
        return super.toString()
    }

    companion object;
}
