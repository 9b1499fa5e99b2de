package styles;

/** Marks text as a block quote of [level] levels ("> > a" is level 2). */
public final class QuoteLevelSpan {
    public final int level;

    public QuoteLevelSpan(int level) {
        this.level = level;
    }
}
