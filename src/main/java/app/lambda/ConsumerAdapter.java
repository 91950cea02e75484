package app.lambda;

import com.dratabex.popmusic.MusicApp;
import com.dratabex.popmusic.ui.search.YtbSearchFragment;

import pe.l;

public final class ConsumerAdapter implements ud.a_2 {
   public final int kind;
   public final l action;

   /**
    * Both kinds pass the value to action unchanged. Reading the static field first makes sure its
    * class is initialised before the callback runs.
    */
   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            l callback = this.action;
            MusicApp.AppHolder holder = MusicApp.userUuidHolder;
            callback.invoke(value);
            return;
         }
         default: {
            l callback = this.action;
            int stability = YtbSearchFragment.stability;
            callback.invoke(value);
            return;
         }
      }
   }

   public ConsumerAdapter(l action, int kind) {
      this.kind = kind;
      this.action = action;
   }
}
