// Join for a shortened name: json.JsonKey is Gson's field-name annotation (com.google.gson.annotations.SerializedName).
package json

typealias JsonKey = com.google.gson.annotations.SerializedName
