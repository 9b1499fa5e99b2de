// Stand-in for the player SDK's chained elements (package ui, not served): an element, the empty one, and two in a row.
package ui

interface Element {
    /** No element: combining with it gives the other one back. */
    object Empty : Element
}

/** The first element followed by the second. */
class CombinedElement(@JvmField val first: Element, @JvmField val second: Element) : Element
