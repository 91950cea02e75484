/*
 * Keeps loader entries in insertion order and looks one up by type while holding the registry's
 * lock.
 */
package registry;

import h2.l;

import java.util.ArrayList;

public final class LoaderRegistry {
   public final ArrayList<LoaderRegistry.LoaderEntry<?>> loaders = new ArrayList<>();

   /**
    * Returns the first entry whose type is a supertype of type, so earlier entries win; an Object
    * entry, for example, matches every class. Returns null when nothing matches.
    */
   public final synchronized <Z> l<Z> findLoader(Class<Z> type) {
      int size = this.loaders.size();

      for (int index = 0; index < size; ++index) {
         LoaderRegistry.LoaderEntry<?> entry = this.loaders.get(index);
         if (entry.type.isAssignableFrom(type)) {
            return (l<Z>) entry.loader;
         }
      }

      return null;
   }

   public static final class LoaderEntry<T> {
      public final Class<T> type;
      public final l<T> loader;

      public LoaderEntry(Class<T> type, l<T> loader) {
         this.type = type;
         this.loader = loader;
      }
   }
}
