package app.places

/** Puts the stored notification switch back when the mute request fails. */
class MuteRevertHandler(private val viewModel: ProfileViewModel, private val muted: Boolean) : Function1<Throwable, Unit> {
	override fun invoke(t1: Throwable) {
		viewModel.manager.muted = muted
	}
}
