package se.velrivik.pitch.model.entities.match

/** One team's lineup of a match: name, formation ("4-4-2"), the starters and the used and unused substitutes. */
data class TeamLineupData(
    val teamName: String? = null,
    val formation: String? = null,
    val starters: List<SubstitutionModel> = emptyList(),
    val usedSubs: List<SubstitutionModel> = emptyList(),
    val unusedSubs: List<SubstitutionModel> = emptyList()
)
