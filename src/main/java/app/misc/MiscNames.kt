package app.misc

/**
 * The main activity's two sign-in view models under the names their initializers give them:
 * the OAuth/Branch sign-in ([account.SocialLoginViewModel]) and the support-chat sign-in
 * ([account.SupportChatViewModel]).
 */
typealias MiscViewModel = account.SocialLoginViewModel

typealias MiscSecondaryViewModel = account.SupportChatViewModel
