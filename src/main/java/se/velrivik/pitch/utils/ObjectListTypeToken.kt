/*
 * A Gson type token that keeps the generic type List<Any?> at runtime for deserializing JSON
 * arrays.
 */
package se.velrivik.pitch.utils

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any?>>()
