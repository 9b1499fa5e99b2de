package app.share

// Replaces every "[KEY]" placeholder with the matching extra value, or with nothing when the value is null
fun String.replacePlaceholders(extras: Map<ShareExtraKey, String?>): String {
    var text = this
    // Each key runs on already-replaced text, so a value containing a later key's placeholder gets
    // replaced too.
    extras.forEach { (key, value) ->
        val placeholder = "[${key.name}]"
        text = text.replace(placeholder, value.orEmpty())
    }
    return text
}
