package se.velrivik.pitch.utils

import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/** A player view together with the player that is attached to it. */
class PlayerAttachment(val view: PlayerView, val player: SimpleExoPlayer)

/**
 * Attaches a player to the view for [owner] (the one it already has, else a new one tied to the
 * owner's lifecycle, see [getOrCreatePlayer]) and hands back both.
 */
fun PlayerView.attachPlayer(owner: LifecycleOwner): PlayerAttachment =
    PlayerAttachment(this, getOrCreatePlayer(owner))
