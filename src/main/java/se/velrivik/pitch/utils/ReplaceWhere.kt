package se.velrivik.pitch.utils

/**
 * Puts [new] in place of every element of [list] that [where] matches; returns how many were
 * replaced.
 */
@Suppress("UNCHECKED_CAST")
fun <T> replaceWhere(new: Any?, list: MutableList<T>, where: (T) -> Boolean): Int {
    var replaced = 0
    for (i in list.indices) {
        if (where(list[i])) {
            list[i] = new as T
            replaced++
        }
    }
    return replaced
}
