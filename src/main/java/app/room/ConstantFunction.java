/*
 * Map function that ignores its input and returns the ValueSource given at construction.
 */
package app.room;

import functions.MapFunction;

import reactive.Source;

import sources.ValueSource;

public final class ConstantFunction implements MapFunction {
    public final Source source;

    public ConstantFunction(ValueSource singleChild) {
        this.source = singleChild;
    }

    @Override
    public final Object apply(Object obj) throws Exception {
        return this.source;
    }
}
