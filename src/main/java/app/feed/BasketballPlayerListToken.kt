/*
 * Gson type token whose subclass keeps the full list-of-BasketballPlayer type at runtime for
 * deserializing.
 */
package app.feed

import com.google.gson.reflect.TypeToken
import se.velrivik.pitch.model.entities.team.BasketballPlayer

class BasketballPlayerListToken : TypeToken<List<BasketballPlayer>>()
