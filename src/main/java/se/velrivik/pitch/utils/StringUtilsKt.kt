package se.velrivik.pitch.utils

import java.util.Locale

fun capitalize(text: String?): String? {
    return text?.let {
        return if (text.isNotEmpty()) {
            StringBuilder().apply {
                // Only a lowercase first char is title-cased, using the default locale; the rest
                // is unchanged.
                this.append(with(it[0]) { if (isLowerCase()) this.titlecase(Locale.getDefault()) else "$this" })
                this.append(text.substring(1))
            }.toString()
        } else {
            it
        }
    }
}

fun String?.isNullOrBlank(): Boolean {
    return this == null || this.isBlank()
}

/** The same check called as a function, as the Kotlin bindings call it. */
@JvmName("isNullOrBlankText")
fun isNullOrBlank(text: String?): Boolean {
    return text.isNullOrBlank()
}
