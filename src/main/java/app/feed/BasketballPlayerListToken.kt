package app.feed

import se.velrivik.pitch.model.entities.team.BasketballPlayer

/**
 * Keeps the full List<BasketballPlayer> argument, not just List, in the superclass signature.
 */
class BasketballPlayerListToken : wk.a_2<List<BasketballPlayer>>()
