/*
 * TypeToken that keeps List<MatchEvent> at runtime so Gson can parse the generic list.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.statssdk.MatchEvent

class MatchEventListType : TypeToken<List<MatchEvent>>()
