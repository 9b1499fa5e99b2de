package se.velrivik.pitch.utils

/**
 * Хранилище меток логов
 */
object LogTags {

    /**
     * Every tag has debug output off except FILE, which turns on isDebugExt.
     */
    val DEFAULT = TaggedLogger("devone-l", includeCallerInfo = false, logToFile = false)

    val SECONDARY = TaggedLogger("devtwo", includeCallerInfo = false, logToFile = false)

    /** Логи по навигации юзера */
    val NAV = TaggedLogger("NAVLOG", includeCallerInfo = false, logToFile = false)

    val RES = TaggedLogger("RESLOG", includeCallerInfo = false, logToFile = false)

    /** Логи по работе с рекламой */
    val AD = TaggedLogger("ADLOG", includeCallerInfo = false, logToFile = false)

    /** Логи по работе с файлами */
    val FILE = TaggedLogger("FILELOG", includeCallerInfo = false, logToFile = true)

    val defaultLogger: TaggedLogger
        get() = DEFAULT

    val navLogger: TaggedLogger
        get() = NAV

    /** The default logger, as the config cache writer reads it. */
    val logger: TaggedLogger
        get() = DEFAULT
}

/** The app's default logger (LogTags.defaultLogger). */
val appLogger: TaggedLogger get() = LogTags.defaultLogger
