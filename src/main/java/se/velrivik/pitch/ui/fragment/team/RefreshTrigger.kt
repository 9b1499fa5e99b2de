package se.velrivik.pitch.ui.fragment.team

// Reloads the data of the team fragment's view model.
internal class RefreshTrigger(private val owner: TeamFragment) : Function0<Unit> {
    override operator fun invoke(): Unit {
        owner.viewModel.dataLoader.load(true)
    }
}
