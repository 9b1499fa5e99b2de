package se.velrivik.pitch.model.entities.story

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import se.velrivik.pitch.model.entities.response.User

/**
 * A collection of stories (or a livestream) shown as one circle in the feed, as the backend returns
 * it. Its title and viewed state are LiveData so the feed row follows changes. A story page gets it
 * as a Parcelable argument.
 */
data class StoryCollection(
    val id: Long = 0,
    @SerializedName("title") val titleText: String? = null,
    val items: List<StoryItem> = emptyList(),
    @SerializedName("can_access") val canAccess: Boolean = true,
    @SerializedName("premium") val isPremium: Boolean = false,
    @get:JvmName("getIsLive") @SerializedName("live") val isLive: Boolean = false,
    @SerializedName("viewed") val isViewed: Boolean = false,
    val user: User? = null
) : android.os.Parcelable {
    /** A story page's argument ("collection"): parcelled as the backend's JSON of it. */
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = dest.writeString(com.google.gson.Gson().toJson(this))

    companion object {
        @JvmField
        val CREATOR = object : android.os.Parcelable.Creator<StoryCollection> {
            override fun createFromParcel(source: android.os.Parcel): StoryCollection =
                com.google.gson.Gson().fromJson(source.readString(), StoryCollection::class.java)

            override fun newArray(size: Int) = arrayOfNulls<StoryCollection>(size)
        }
    }

    @delegate:Transient
    val title: LiveData<String?> by lazy { MutableLiveData(titleText) }

    @delegate:Transient
    val viewed: MutableLiveData<Boolean> by lazy { MutableLiveData(isViewed || items.isNotEmpty() && items.all { it.watched }) }

    fun isLive(): Boolean = isLive

    /** A livestream collection: it holds a livestream item. */
    val isLivestreamType: Boolean
        get() = items.any { it.type == StoryType.LIVESTREAM }

    /** The item that is live now, else the first item. */
    val liveItem: StoryItem?
        get() = items.firstOrNull { it.mLive } ?: items.firstOrNull()

    /** The first item not watched yet, else the first item. */
    val firstUnwatchedItem: StoryItem?
        get() = items.firstOrNull { !it.watched } ?: items.firstOrNull()
}
