/*
 * Carries the generic type List<Coach> so Gson can deserialize coach lists despite erasure.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.team.Coach

internal class CoachListTypeToken : TypeToken<List<Coach>>()
