package app.customization

import player.PlayerList
import se.velrivik.pitch.model.entities.response.JerseyPlayer

/** The players offered for the shop's jersey inscription, under the name the shop binding gives them. */
typealias JerseyCustomization = PlayerList<JerseyPlayer>
