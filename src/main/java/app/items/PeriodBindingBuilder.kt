package app.items

import app.ui.handlers.LayoutItemBindingBuilder
import se.velrivik.pitch.juarez.R
import se.velrivik.pitch.model.entities.statsSdkHalfEvents.HalfTime

/** The halves of play (their start and score) on the match's events page. */
class PeriodBindingBuilder :
    LayoutItemBindingBuilder<HalfTime>(R.layout.item_match_half_time, HalfTime::class.java)
