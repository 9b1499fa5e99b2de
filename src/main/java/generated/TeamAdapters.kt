package generated

import app.binding.TypedItemBindingBuilder
import app.feed2.AdsViewModel
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.response.AdBanner
import se.velrivik.pitch.model.entities.response.Player
import se.velrivik.pitch.model.entities.team.Coach
import se.velrivik.pitch.model.entities.team.Match
import se.velrivik.pitch.model.entities.team.Table
import se.velrivik.pitch.model.entities.team.TableEntry

// The row kinds of the team screen's list (TeamFragment), one builder each.

/** The variants (teams of the club) to pick from. */
class VariantSelectorAdapterBuilder : TypedItemBindingBuilder<String>(String::class, R.layout.item_teamtab_api_variant)

/** The latest and the next match, with their comments. */
class StatusAdapterBuilder : TypedItemBindingBuilder<Match>(Match::class, R.layout.item_fixture_card)

/** The rows of a table. */
class BannerAdapterBuilder : TypedItemBindingBuilder<TableEntry>(TableEntry::class, R.layout.item_table_entry)

/** A table, whose rows the nested row builder shows. */
class TableAdapterBuilder : TypedItemBindingBuilder<Table>(Table::class, R.layout.item_table_flat)

/** A coach with the players of their group. */
class ScoreAdapterBuilder : TypedItemBindingBuilder<Pair<*, *>>(Pair::class, R.layout.item_coach)

/** The squad by coach, whose coach rows the nested builder shows. */
class RoundAdapterBuilder : TypedItemBindingBuilder<AdsViewModel.TeamCoachesItem>(AdsViewModel.TeamCoachesItem::class, R.layout.item_coaches)

/** A player of the squad. */
class PlayersOrderAdapterBuilder : TypedItemBindingBuilder<Player>(Player::class, R.layout.item_squad_player)

/** The squad with squad numbers, whose player rows the nested builder shows. */
class PlayersAdapterBuilder : TypedItemBindingBuilder<AdsViewModel.NumberedPlayers>(AdsViewModel.NumberedPlayers::class, R.layout.item_team_players)

/** The squad without numbers, whose player rows the nested builder shows. */
class PlayersOrderFooterAdapterBuilder : TypedItemBindingBuilder<AdsViewModel.PlayersOnly>(AdsViewModel.PlayersOnly::class, R.layout.item_team_players)

/** A coach. */
class FixturesAdapterBuilder : TypedItemBindingBuilder<Coach>(Coach::class, R.layout.item_coach_view)

/** The team's coaches, whose rows the nested builder shows. */
class StandingsAdapterBuilder : TypedItemBindingBuilder<AdsViewModel.CoachesItem>(AdsViewModel.CoachesItem::class, R.layout.item_coaches)

/** The club's banners. */
class NewsAdapterBuilder : TypedItemBindingBuilder<AdBanner>(AdBanner::class, R.layout.item_banner)

/** The end of a section. */
class SpacerAdapterBuilder : TypedItemBindingBuilder<AdsViewModel.Footer>(AdsViewModel.Footer::class, R.layout.item_team_variant)
