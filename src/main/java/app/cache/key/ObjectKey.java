/*
 * Wraps any object as an f_2 key whose equals and hashCode defer to the wrapped object, while
 * a(...) feeds the object's toString() text into a MessageDigest.
 */
package app.cache.key;

import h2.f_2;

import java.security.MessageDigest;

public final class ObjectKey implements f_2 {
    public final Object object;

    public ObjectKey(Object object) {
        v8.a_2.j0(object);
        this.object = object;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        // The digest input is the string form in the charset f_2.a, so equal objects that print
        // differently give different digests.
        messageDigest.update(this.object.toString().getBytes(f_2.a));
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) o;
            return this.object.equals(objectKey.object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
