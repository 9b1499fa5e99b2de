package app.config

/** The value types of the club's remote settings ([se.velrivik.pitch.utils.ConfigProvider]). */
object AppConfig {
    /** The terms of a game (Starting 11): the page they are on. */
    class Terms(@JvmField val url: String?)

    /** Whether web pages get the full web settings (scripts, storage). */
    class WebConfig(@JvmField val enabled: Boolean)
}
