/*
 * Gson TypeToken subclass that keeps the generic type SocketResponse<ClubSocketConfig> at runtime
 * so Gson can parse that nested type.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.response.SocketResponse
import se.velrivik.pitch.model.entities.starting11.ClubSocketConfig

class ClubSocketConfigType2 : TypeToken<SocketResponse<ClubSocketConfig>>()
