package app.feed2

class BooleanAndCombiner : fw.b_2<Boolean, Boolean, Boolean> {
    /**
     * True only when both inputs are true.
     */
    override fun apply(t1: Boolean, t2: Boolean): Boolean = t1 && t2
}
