package se.velrivik.pitch.ui.fragment.team

// Property reference to List::size.
internal object ListSizeReader {
    /**
     * Registered in the basketball fragment's diff config together with ListContentProperty.
     */
    val instance = List<*>::size
}
