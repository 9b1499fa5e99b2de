// Joins for shortened names in Gson (com.google.code.gson:gson): l_2 is JsonParser.
package com.google.gson

object l_2 {
    @JvmStatic
    fun b(json: String?): JsonElement = JsonParser.parseString(json)
}
