package se.velrivik.pitch.utils

/**
 * What the onboarding chat may offer from its menu: [Config.loggedIn] says whether the app's
 * flavor has a login screen to go to (else the chat closes its answers instead).
 */
object AppActionProvider {

    class Config(val loggedIn: Boolean)

    fun getConfig(): Config = Config(loggedIn = !JuarezFlavor.getFlavor().isWorld)
}
