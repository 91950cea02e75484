package app.search;

import com.dratabex.popmusic.ui.search.YtbSearchFragment;

/**
 * Passes each value unchanged to the wrapped function. Both variants do the same thing; variant 0
 * is the one used for next-page results.
 */
public final class FunctionConsumer implements ud.a_2 {
    public final int variant;
    public final pe.l function;

    public FunctionConsumer(pe.l function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override // ud.a_2
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                pe.l function1 = this.function;
                int i = YtbSearchFragment.INITIAL_INDEX;
                qe.j_2.f(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                pe.l function12 = this.function;
                int i2 = YtbSearchFragment.INITIAL_INDEX;
                qe.j_2.f(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
