/*
 * Holds a list of entries, each pairing a class with an h2.d converter for that type.
 */
package registry;

import java.util.ArrayList;

public final class ConverterList {
   public final ArrayList entries = new ArrayList<>();

   public static final class Entry<T> {
      public final Class<T> type;
      public final h2.d<T> converter;

      public Entry(Class<T> type, h2.d<T> converter) {
         this.type = type;
         this.converter = converter;
      }
   }
}
