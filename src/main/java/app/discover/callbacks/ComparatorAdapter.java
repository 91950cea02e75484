package app.discover.callbacks;

import functions.BinaryFunction;

import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final BinaryFunction function;

    public ComparatorAdapter(CompareFunction function) {
        this.function = function;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        return ((Number)function.invoke(o1, o2)).intValue();
    }
}
