// Joins for shortened names in Guava (com.google.guava:guava): u_2 is the immutable collection type that r0_2 lists are seen as.
package com.google.common.collect;

import java.util.Collection;

public interface u_2<E> extends Collection<E> {
}
