/*
 * An RxJava Consumer that passes each value it accepts to a stored Kotlin function. The variant
 * picks a switch branch, but the two branches run the same steps.
 */
package app.search;

import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionConsumer implements Consumer {
    public final int variant;
    public final Function1 function;

    public FunctionConsumer(Function1 function1, int i) {
        this.variant = i;
        this.function = function1;
    }

    @Override // ud.a_2
    public final void accept(Object obj) {
        // Every variant other than 0 goes to default. Both paths read INITIAL_INDEX into an unused
        // local, which does not change the result.
        switch (this.variant) {
            case 0:
                Function1 function1 = this.function;
                int i = YtbSearchFragment.INITIAL_INDEX;
                // Throws NullPointerException naming $tmp0 if the consumer was built with a null
                // function, so the failure shows up on the first value, not when the consumer is
                // built.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                // Whatever the function returns is discarded.
                function1.invoke(obj);
                return;
            default:
                Function1 function12 = this.function;
                int i2 = YtbSearchFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(function12, "$tmp0");
                function12.invoke(obj);
                return;
        }
    }
}
