package se.velrivik.pitch.model.entities.team

/** The squad's players by gender (one list per gender). */
class GenderedPlayers : HashMap<PlayerGender?, List<BasketballPlayer>>()

/** The team's coaches by gender (one list per gender). */
class GenderedCoaches : HashMap<PlayerGender?, List<Coach>>()
