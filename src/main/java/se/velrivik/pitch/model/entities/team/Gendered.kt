package se.velrivik.pitch.model.entities.team

/** The squad's players by gender (one list per gender): basketball or volleyball players. */
class GenderedPlayers : HashMap<PlayerGender?, List<Any>>()

/** The team's coaches by gender (one list per gender). */
class GenderedCoaches : HashMap<PlayerGender?, List<Coach>>()
