package se.velrivik.pitch.model.entities.story

import com.google.gson.annotations.SerializedName

/** The kind of a story item; [strId] is how the backend names it (likes are keyed by it). */
enum class StoryType(val strId: String) {
    @SerializedName("story")
    STORY("story"),
    @SerializedName("livestream")
    LIVESTREAM("livestream")
}
