// tk: Gson's @SerializedName (com.google.gson.annotations.SerializedName) under a shortened name.
package tk

typealias b_2 = com.google.gson.annotations.SerializedName
typealias SerializedName = com.google.gson.annotations.SerializedName
