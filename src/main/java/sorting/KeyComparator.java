/*
 * Orders objects by a mode fixed at construction: mode 0 puts ScoredItem values in descending
 * score order, and any other mode puts TimedEvent values in ascending timestamp order.
 */
package sorting;

import java.util.Comparator;
import on.TimedEvent;

public final class KeyComparator implements Comparator {
    public final int kind;
    public KeyComparator(int kind) {
        this.kind = kind;
    }
    
     @Override
     public final int compare(Object a, Object b) {
     switch(kind) {
         default:
         TimedEvent first = (TimedEvent) a;
         TimedEvent second = (TimedEvent) b;
         return Long.compare(first.timestamp, second.timestamp);
         case(0):
         // Highest score first.
        RankedItems.ScoredItem currA = (RankedItems.ScoredItem) a;
         RankedItems.ScoredItem currB = (RankedItems.ScoredItem) b;
        // Comparing B before A reverses the order, so scores 5 and 9 give a positive result and 9
        // comes first.
        return Integer.compare(currB.score, currA.score);
     }
     }
}
