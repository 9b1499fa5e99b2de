package se.velrivik.pitch.ui.fragment.team

import app.feed2.AdsViewModel
import se.velrivik.pitch.model.entities.team.Table

// The keys and binder of the team screen's rows, under the names its list setup gives them.

/** What a match row shows beside its score and status: the status detail. */
internal val MatchContentProperty = StatusDetailProperty

/** A section footer's key. */
internal val SingleKeyProperty = AdsViewModel.Footer::key

/** A table's identity. */
internal val TeamFormIdProperty = TableIdProperty.instance

/** What a table row shows: its entries. */
internal val TeamFormContentProperty = Table::entries

/** A coach row: the coach and the group's players go to their variables. */
internal val ScoreItemBinder = ItemBindingBinder

/** A coach row's identity: the coach. */
internal val ScoreItemIdProperty = PairFirstGetter

/** What a coach row shows: the group's players. */
internal val ScoreItemContentProperty = PairSecondGetter

/** What a list row shows: its size (the basketball screen's list rows). */
internal val ListContentProperty = ListSizeProperty

/** The basketball player key under the name the basketball screen reads it by. */
internal val BasketballPlayerFullNameGetter.INSTANCE: BasketballPlayerFullNameGetter get() = this
