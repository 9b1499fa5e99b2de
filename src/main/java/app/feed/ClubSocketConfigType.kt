/*
 * Gives Gson the full generic type SocketResponse<ClubSocketConfig>, which a TypeToken subclass
 * keeps at runtime.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

class ClubSocketConfigType : TypeToken<SocketResponse<ClubSocketConfig>>()
