package onboarding

/**
 * True when a favourite season is picked.
 */
object FavoriteSeasonCheck : Function1<String?, Boolean> {
    override fun invoke(season: String?): Boolean = !season.isNullOrBlank()
}
