/*
 * Records which ResourceTranscoder turns which data class into which output class. It answers
 * which output classes a resource class can reach for a requested target type. The lookup is
 * synchronized on the registry and only reads the list.
 */
package transcode;

import java.util.ArrayList;

public final class TranscoderRegistry {
    /**
     * Holds RegistryEntry objects in insertion order, and findTranscodeClasses scans them in that
     * order.
     */
    public final ArrayList transcoders = new ArrayList();

    /**
     * One registration: data of dataClass, or of a subclass, can be turned into transcodeClass by
     * transcoder.
     */
    public static final class RegistryEntry<Z, R> {
        public final Class<Z> dataClass;

        public final Class<R> transcodeClass;

        public final ResourceTranscoder<Z, R> transcoder;

        public RegistryEntry(Class<Z> dataClass, Class<R> transcodeClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.transcodeClass = transcodeClass;
            this.transcoder = transcoder;
        }
    }

    public final synchronized ArrayList findTranscodeClasses(Class resourceClass, Class targetClass) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        // When the resource already is the target type, only the target is returned and no entry
        // is consulted, e.g. BitmapDrawable with target Drawable gives [Drawable].
        if (targetClass.isAssignableFrom(resourceClass)) {
            arrayList.add(targetClass);
        } else {
            for (RegistryEntry registryEntry : (ArrayList<RegistryEntry>) this.transcoders) {
                // An entry matches when it accepts the resource class and its output fits the
                // target; repeats are skipped, so two Bitmap-to-byte[] entries list byte[] once.
                if (registryEntry.dataClass.isAssignableFrom(resourceClass) && targetClass.isAssignableFrom(registryEntry.transcodeClass) && !arrayList.contains(registryEntry.transcodeClass)) {
                    arrayList.add(registryEntry.transcodeClass);
                }
            }
        }
        // Empty when neither direct assignment nor any entry matches.
        return arrayList;
    }
}
