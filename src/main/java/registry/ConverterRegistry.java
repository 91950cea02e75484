/*
 * Keeps converter entries in named buckets and remembers the order in which bucket names were
 * first used, so lookups search buckets in that order. Both methods synchronize on the registry.
 */
package registry;

import h2.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ConverterRegistry {
   public final ArrayList<String> names = new ArrayList<>();
   public final HashMap<String, List<ConverterRegistry.ConverterEntry<?, ?>>> converters = new HashMap<>();

   /**
    * Adds the name only once and creates its bucket on the first request. The returned list is the
    * stored bucket, so entries added to it are seen by later lookups.
    */
   public final synchronized List<ConverterRegistry.ConverterEntry<?, ?>> getOrCreateBucket(String name) {
      if (!this.names.contains(name)) {
         this.names.add(name);
      }

      List<ConverterRegistry.ConverterEntry<?, ?>> bucket = this.converters.get(name);
      if (bucket == null) {
         bucket = new ArrayList<>();
         this.converters.put(name, bucket);
      }

      return bucket;
   }

   public final synchronized ArrayList findConverters(Class from, Class to) {
      ArrayList result = new ArrayList<>();
      for (String name : this.names) {
         List<ConverterRegistry.ConverterEntry<?, ?>> bucket = this.converters.get(name);
         if (bucket == null) {
            continue;
         }

         for (ConverterRegistry.ConverterEntry<?, ?> entry : bucket) {
            // Collects each distinct target class whose entry accepts from and produces a type
            // assignable to to. For example, an Object-to-String entry matches from Integer and to
            // CharSequence.
            if (entry.from.isAssignableFrom(from) && to.isAssignableFrom(entry.to) && !result.contains(entry.to)) {
               result.add(entry.to);
            }
         }
      }

      return result;
   }

   public static final class ConverterEntry<T, R> {
      public final Class<T> from;
      public final Class<R> to;
      public final k_2<T, R> transformer;

      public ConverterEntry(Class<T> from, Class<R> to, k_2<T, R> transformer) {
         this.from = from;
         this.to = to;
         this.transformer = transformer;
      }
   }
}
