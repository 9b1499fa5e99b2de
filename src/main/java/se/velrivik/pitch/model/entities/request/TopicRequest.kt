package se.velrivik.pitch.model.entities.request

/** The body of a new or edited forum topic: its title and text. */
data class TopicRequest(val title: String, val text: String)
