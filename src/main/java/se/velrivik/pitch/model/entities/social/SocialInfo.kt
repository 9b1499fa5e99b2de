package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

/** The social tab's counts: how many questions the user has not answered yet. */
data class SocialInfo(@SerializedName("unanswered_count") val unansweredCount: Int = 0)
