/*
 * Wraps a Kotlin one-argument function as an RxJava Consumer, so each value delivered to accept is
 * handed to that function. The constructor stores kind, and only accept's switch reads it.
 */
package app.lambda;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.functions.Function1;

public final class ConsumerAdapter implements Consumer {
   public final int kind;
   public final Function1 action;

   /**
    * Both kinds pass the value to action unchanged.
    */
   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            Function1 callback = this.action;
            callback.invoke(value);
            return;
         }
         default: {
            Function1 callback = this.action;
            callback.invoke(value);
            return;
         }
      }
   }

   public ConsumerAdapter(Function1 action, int kind) {
      this.kind = kind;
      this.action = action;
   }
}
