package app.databinding

import androidx.lifecycle.LiveData
import player.PlayerController
import se.velrivik.pitch.ui.fragment.StoryCollectionFragment

// What the story collection's bindings read from the story screen under their own names.

/** The top window inset the app bar keeps free ([se.velrivik.pitch.utils.BaseBindingFragment.enterState]). */
internal val StoryCollectionFragment.appBarOffset: LiveData<Int> get() = enterState

/** The page the web view shows: the current item's promo link ([StoryCollectionFragment.promoLinkLiveData]). */
internal val StoryCollectionFragment.webContent: LiveData<String?> get() = promoLinkLiveData

/** Plays the current item's media with the screen's ads ([StoryCollectionFragment.adsLoader]). */
internal val StoryCollectionFragment.playerController: PlayerController get() = PlayerController(adsLoader)
