/*
 * A no-op ResourceTransform shared through one static instance, returning whatever resource it is
 * given.
 */
package app.decode;

import com.bumptech.glide.h_2;

import engine.LoadedResource;
import loading.ResourceTransform;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ResourceTransform<T>
{
    public static final IdentityTransformation INSTANCE;

    static {
        INSTANCE = new IdentityTransformation<>();
    }

    /**
     * Adds nothing to the digest, so this transform leaves disk cache keys unchanged.
     */
    @Override
    public final void updateDiskCacheKey(final MessageDigest messageDigest) {
    }

    @Override
    public final LoadedResource transform(final h_2 glide, final LoadedResource resource, int width, final int height) {
        return resource;
    }
}
