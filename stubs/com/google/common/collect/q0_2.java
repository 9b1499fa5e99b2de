// Joins for shortened names in Guava (com.google.guava:guava): q0_2 is Ordering.
package com.google.common.collect;

public abstract class q0_2<T> extends Ordering<T> {
}
