package app.login

import se.velrivik.pitch.model.entities.response.PostOnboardingMessages

/** The messages the server sends once the onboarding is complete wait to be shown. */
class PostOnboardingMessagesHandler(private val viewModel: OnboardingViewModel) : (Any?) -> Unit {
    override fun invoke(messages: Any?) {
        @Suppress("UNCHECKED_CAST")
        viewModel.pendingPostOnboardingMessages.postValue((messages as? List<PostOnboardingMessages.Message>).orEmpty())
    }
}
