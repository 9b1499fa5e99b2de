/*
 * Type token letting Gson read a socket response carrying a config payload.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse

class SocketClubConfigType : TypeToken<SocketResponse<MatchRepository.ConfigPayload>>()
