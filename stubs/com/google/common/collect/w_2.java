// Joins for shortened names in Guava (com.google.guava:guava): w_2.a_2 is ImmutableList.Builder, w_2.c the iterator over the empty list (of type w_2.b_2).
package com.google.common.collect;

import java.util.ListIterator;

public final class w_2 {
    public static final b_2 c = new b_2(ImmutableList.of().listIterator());

    private w_2() {
    }

    public static final class a_2<E> {
        private final ImmutableList.Builder<E> builder = ImmutableList.builder();

        public a_2<E> c(E element) {
            builder.add(element);
            return this;
        }

        public r0_2<E> f() {
            return new r0_2<>(builder.build());
        }
    }

    public static final class b_2 extends UnmodifiableListIterator<Object> {
        private final ListIterator<Object> iterator;

        b_2(ListIterator<Object> iterator) {
            this.iterator = iterator;
        }

        @Override public boolean hasNext() { return iterator.hasNext(); }
        @Override public Object next() { return iterator.next(); }
        @Override public boolean hasPrevious() { return iterator.hasPrevious(); }
        @Override public Object previous() { return iterator.previous(); }
        @Override public int nextIndex() { return iterator.nextIndex(); }
        @Override public int previousIndex() { return iterator.previousIndex(); }
    }
}
