/*
 * Decides what follows sign-in from the user's status. It runs a repository action for the user's
 * id, then an auth action for confirmed users. Other users take an A/B path instead: the
 * onboarding identifier is fetched, saved through OnboardingAbLookup, and a flow is picked by
 * AbVariantSelector.
 */
package app.login

import auth.AuthAction
import io.reactivex.Completable
import io.reactivex.internal.operators.completable.CompletableFromAction
import repository.RepositoryAction
import se.velrivik.pitch.model.entities.response.User
import se.velrivik.pitch.model.entities.response.UserStatus

class UserStatusHandler(private val viewModel: PhoneLoginViewModel) : (User) -> Completable {
    override fun invoke(user: User): Completable {
        val s = viewModel
        val sessionRepository = s.sessionRepository()
        // user.id!! throws NullPointerException while the chain is being built if the id is null.
        val clearSession: Completable = CompletableFromAction(RepositoryAction(0, sessionRepository, user.id!!))
        val next: Completable = if (user.status == UserStatus.CONFIRMED) {
            CompletableFromAction(AuthAction(s, 1))
        } else {
            s.onboardingRepository().api.getAbIdentifier(user.id!!)
                    .flatMap(OnboardingAbLookup(s))
                    .flatMapCompletable(AbVariantSelector(s))
        }
        // andThen runs next only after the repository action completes.
        return clearSession.andThen(next)
    }
}
