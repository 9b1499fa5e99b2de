// Joins for shortened names in Guava (com.google.guava:guava): r0_2 is an ImmutableList, handing on to a built one; r0_2.f the empty list.
package com.google.common.collect;

public final class r0_2<E> extends ImmutableList<E> implements u_2<E> {
    public static final r0_2<Object> f = new r0_2<>(ImmutableList.of());

    private final ImmutableList<E> list;

    r0_2(ImmutableList<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    boolean isPartialView() {
        return false;
    }
}
