/*
 * Adapts a Kotlin two-argument function into a raw Comparator for Java sorting APIs.
 */
package app.discover.callbacks;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final Function2 function;

    public ComparatorAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // The function must return a Number, which is narrowed to int by intValue.
        return ((Number)function.invoke(o1, o2)).intValue();
    }
}
