package app.feed

/** An event kind of the match card (statssdk.MatchEvent, the type MatchEventListType reads), under the loader's name. */
typealias MatchCardEventType = se.velrivik.pitch.model.entities.statssdk.MatchEvent
