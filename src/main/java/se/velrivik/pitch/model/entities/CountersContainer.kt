package se.velrivik.pitch.model.entities

import androidx.lifecycle.LiveData

/** Something whose like and comment counts a card's counter row shows (a feed item). */
interface CountersContainer {
    val likes: LiveData<Long>
    val commentsCount: LiveData<Long>
}
