package se.velrivik.pitch.utils

/**
 * Хранилище меток логов
 */
object LogTags {

    /**
     * Every tag has debug output off except FILE, which turns on isDebugExt.
     */
    val DEFAULT = TaggedLogger("devone-l", isDebug = false, isDebugExt = false)

    val SECONDARY = TaggedLogger("devtwo", isDebug = false, isDebugExt = false)

    /** Логи по навигации юзера */
    val NAV = TaggedLogger("NAVLOG", isDebug = false, isDebugExt = false)

    val RES = TaggedLogger("RESLOG", isDebug = false, isDebugExt = false)

    /** Логи по работе с рекламой */
    val AD = TaggedLogger("ADLOG", isDebug = false, isDebugExt = false)

    /** Логи по работе с файлами */
    val FILE = TaggedLogger("FILELOG", isDebug = false, isDebugExt = true)
}
