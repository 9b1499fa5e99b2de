package trackingtypes

/** The kind of content a tap opened, as the analytics report it. */
enum class ClickContentKind(val value: String) {
    VIDEO("video"),
}
