/*
 * Captures SocketResponse<ClubSocketConfig> as a Gson type, so the generic parameter survives
 * erasure during parsing.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

class ClubSocketConfigToken : TypeToken<SocketResponse<ClubSocketConfig>>()
