package common

/** android.content.ContextWrapper, which the app's context-holding singletons extend. */
typealias ContextBase = android.content.ContextWrapper
