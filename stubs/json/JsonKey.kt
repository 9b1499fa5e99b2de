// Join for shortened names: json.JsonKey and json.JsonValue are Gson's field-name annotation (com.google.gson.annotations.SerializedName).
package json

typealias JsonKey = com.google.gson.annotations.SerializedName

/** SerializedName, as the enum-name converter reads it off enum constants. */
typealias JsonValue = com.google.gson.annotations.SerializedName
