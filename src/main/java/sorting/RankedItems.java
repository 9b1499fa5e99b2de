package sorting;

/** Items ranked by score: KeyComparator (kind 0) orders them highest score first. */
public final class RankedItems {
    private RankedItems() {
    }

    /** One item with its score. */
    public static final class ScoredItem {
        public final Object item;
        public final int score;

        public ScoredItem(Object item, int score) {
            this.item = item;
            this.score = score;
        }
    }
}
