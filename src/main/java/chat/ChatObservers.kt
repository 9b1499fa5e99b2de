package chat

// The send-me-anything chat's observers (SMAChatFragment), under the names the fragment gives
// them: each is the app.chat handler written for that event.

/** The picked answer type opens the matching file picker. */
internal typealias AnswerTypeObserver = app.chat.MediaTypeAction

/** A step the chat adds by itself. */
internal typealias ChatStepObserver = app.chat.FragmentStepCallback

/** A reaction the user picked. */
internal typealias ReactionObserver = app.chat.ReactionSelectListener

/** The contact the chat now speaks as. */
internal typealias SelectedContactObserver = app.chat.ContactSelectHandler

/** Going back a step, locally only or through the server. */
internal typealias EnabledObserver = app.chat.LocalOnlyHandler

/** An answer to send. */
internal typealias PostNextObserver = app.chat.StepAnswerHandler

/** A step whose answer is taken back. */
internal typealias StepObserver = app.chat.StepAnswerClearer

/** The chat is closed towards the premium path. */
internal typealias CloseObserver = app.chat.PremiumSourceHandler

/** The chat's current keyboard, shown in the answers slot. */
internal typealias HasChatsObserver = app.chat.KeyboardFragmentShower
