package listeners

/** A forum screen's button ([actions.FragmentClickAction]), under the name the paged forum uses. */
typealias FragmentClickHandler = actions.FragmentClickAction
