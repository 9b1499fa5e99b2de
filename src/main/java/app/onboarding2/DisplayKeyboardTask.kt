package app.onboarding2

/** Shows a keyboard in the register chat: the profile card first, the keyboard 500 ms later. */
typealias DisplayKeyboardTask = AnswerRevealRunnable
