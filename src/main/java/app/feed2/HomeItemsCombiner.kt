/*
 * Builds the home screen's item list from four inputs (matches, tables, a coach-to-players map and
 * a player list) plus banners and items held by AdsViewModel. The order is fixed: fixtures
 * section, first banner, optional GAM banner, tables section, secondary value item, second banner,
 * large GAM banner, squad section, coaches section. A section is added only when its input is
 * non-empty, and the tables and squad content also follow the team's hidden-section config. Inputs
 * are cast unchecked, so inputs of other types throw ClassCastException at runtime.
 */
package app.feed2

import com.google.android.gms.ads.AdSize
import io.reactivex.functions.Function4
import items.SecondaryValueItem
import items.SectionHeaderItem
import se.velrivik.pitch.model.entities.MatchStatus
import se.velrivik.pitch.model.entities.gam.GAMBanner
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.utils.JuarezFlavor

class HomeItemsCombiner<T1, T2, T3, T4, R> (private val viewModel: AdsViewModel): Function4<T1, T2, T3, T4, R>{
    @Suppress("UNCHECKED_CAST")
    override fun apply(t1: T1, t2: T2, t3: T3, t4: T4): R  = mutableListOf<Any?>().also {

        @Suppress("UNCHECKED_CAST")
        (t1 as List<Any?>).let { items ->
            val sortedItems = items.sortedWith(MatchKickoffComparator())
            // This is the index of the last finished match in kickoff order. A result of -1
            // becomes null and skips the whole fixtures section. For example, statuses [AFTER,
            // AFTER, X] give index 1, so match 1 is shown as the previous match and match 2 as the
            // next.
            val lastDoneMatch = sortedItems.indexOfLast {
                (it as? Match)?.matchStatus == MatchStatus.AFTER
            }.takeIf { it != -1 }

            if (lastDoneMatch != null) {
                it.add(SectionHeaderItem(se.velrivik.pitch.juarez.R.string.fixtures_and_results,
                        se.velrivik.pitch.juarez.R.string.view_all, PitchNotifyAction(viewModel)))
                sortedItems.getOrNull(lastDoneMatch)?.let {
                    it as Match
                }?.let { previousMatch ->
                    it.add(previousMatch)
                }
                // The item after the last finished match counts as the next match and is also
                // posted to nextMatchLive. If the last finished match is the final item, getOrNull
                // returns null, so no next match is added or posted.
                sortedItems.getOrNull(lastDoneMatch + 1)?.let {
                    it as Match
                }?.let { nextMatch ->
                    viewModel.nextMatchLive.postValue(nextMatch)
                    it.add(nextMatch)

                }
                // The footer closes the fixtures section whenever its header was added.
                it.add(viewModel.footer)
            }
        }
        // The first banner is added only when the view model currently holds one.
        viewModel.firstBanner.value?.let {
            it
        }?.let { item ->
            it.add(item)
        }

        // The standard-size GAM banner depends only on the feature flag, not on any input.
        if (JuarezFlavor.featureConfig().gamBannersEnabled) {
            it.add(GAMBanner(JuarezFlavor.gamConfig().bannerAdUnitId, AdSize.BANNER))
        }

        // The section appears only with at least one table and when the team id is not in the
        // hidden tables set. Only the first table is shown, in its trimmed form.
        if (t2.let { it as List<Any?> }.isNotEmpty() && !JuarezFlavor.teamConfig().hiddenSections.tables.contains(viewModel.teamId())) {
            it.add(SectionHeaderItem(se.velrivik.pitch.juarez.R.string.tables,
                    se.velrivik.pitch.juarez.R.string.to_all_tables, TablesAction(viewModel)))
            it.add((((t2 as List<*>)[0] as Table).trimmedTable))
            it.add(viewModel.tablesFooter)
        }

        // The secondary item needs both the feature flag and a non-null current value.
        if (JuarezFlavor.featureConfig().secondaryItemEnabled) {
            viewModel.secondaryValue.value?.let {
                it
            }?.let { secondaryItem ->
                it.add(SecondaryValueItem(secondaryItem))
            }
        }

        viewModel.secondBanner.value?.let {
            it
        }?.let { item ->
            it.add(item)
        }

        if (JuarezFlavor.featureConfig().gamBannersEnabled) {
            it.add(GAMBanner(JuarezFlavor.gamConfig().largeBannerAdUnitId, AdSize.LARGE_BANNER))
        }

        // The squad header and footer are added whenever t4 has players. The hidden-squads config
        // removes only the content between them.
        if (t4.let { it as List<Any?> }.isNotEmpty()) {
            it.add(SectionHeaderItem(se.velrivik.pitch.juarez.R.string.squad,
                    se.velrivik.pitch.juarez.R.string.to_squad, SquadAction(viewModel)))
            if (!JuarezFlavor.teamConfig().hiddenSections.squads.contains(viewModel.teamId())) {

                // With any coach entries, the sorted coach/player pairs become one
                // TeamCoachesItem. Otherwise the players become NumberedPlayers when the first
                // player's showNumber is set, else PlayersOnly.
                @Suppress("UNCHECKED_CAST")
                val items = t3.let { it as Map<Coach, List<Player>> }.let { map ->
                    if (map.toList().isNotEmpty()) map.toList().let {
                        it
                    }.sortedWith(PlayersOrderComparator()).let {
                        AdsViewModel.TeamCoachesItem(it)
                    } else t4.let { it as List<Player> }.let {
                        it
                    }.takeIf {
                        it.isNotEmpty() && (it[0] as Player).showNumber
                    }?.let {
                        AdsViewModel.NumberedPlayers(it)
                    } ?: AdsViewModel.PlayersOnly(t4 as List<Player>)
                }

                it.add(items)
            }
            it.add(viewModel.squadFooter)
        }

        // The coaches section is filled from Coach.DUMMY_LIST and does not depend on t3.
        if (JuarezFlavor.teamConfig().showCoaches) {
            it.addAll(listOf(SectionHeaderItem(se.velrivik.pitch.juarez.R.string.team_tab_coaches_title),
                    AdsViewModel.CoachesItem(Coach.DUMMY_LIST)))
        }
    } as R
}
