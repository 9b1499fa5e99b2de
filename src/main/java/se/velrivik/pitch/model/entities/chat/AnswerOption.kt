package se.velrivik.pitch.model.entities.chat

import android.os.Parcel
import android.os.Parcelable

/**
 * The option the user picked in an onboarding step, such as the player for the lineup, whose shirt
 * number goes into the user's onboarding details. [name] is how the option is listed.
 */
data class AnswerOption(
    val lineupShirtNumber: Int? = null,
    val name: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(lineupShirtNumber)
        dest.writeString(name)
    }

    companion object {
        /** Reads an option as [writeToParcel] wrote it (the player list's argument). */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswerOption> {
            override fun createFromParcel(source: Parcel): AnswerOption =
                AnswerOption(source.readValue(Int::class.java.classLoader) as Int?, source.readString())

            override fun newArray(size: Int): Array<AnswerOption?> = arrayOfNulls(size)
        }
    }
}
