package se.velrivik.pitch.ui.fragment.team

// Property reference to List::size.
internal object ListSizeProperty {
    /**
     * The star projection lets this reference read the size of any List.
     */
    val instance = List<*>::size
}
