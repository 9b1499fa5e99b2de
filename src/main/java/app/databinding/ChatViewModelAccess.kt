package app.databinding

import app.chat.BaseChatFragment
import app.chat.OnboardingChatViewModel

/** A chat screen's chat view model, as the chat bindings read it. */
val BaseChatFragment<*>.chatViewModel: OnboardingChatViewModel get() = viewModel
