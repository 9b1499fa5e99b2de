package app.login

import se.velrivik.pitch.model.entities.response.User

/** The submitted name goes into the onboarding form; the user is passed on. */
class UserUpdateMapper(private val viewModel: OnboardingViewModel, private val userName: String) : (Result<User>) -> User? {
    override fun invoke(user: Result<User>): User? {
        viewModel.detailsForm.firstName.postValue(userName)
        return user.getOrNull()
    }
}
