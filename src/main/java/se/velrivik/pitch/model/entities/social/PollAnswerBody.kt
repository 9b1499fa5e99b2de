package se.velrivik.pitch.model.entities.social

import com.google.gson.annotations.SerializedName

/** The option a user picks in a poll or a man of the match vote. */
data class PollAnswerBody(@SerializedName("option_id") val optionId: Int)
