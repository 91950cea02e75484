/*
 * Turns a Bitmap resource into JPEG bytes at quality 100 and wraps them in a new r2.b_2 resource;
 * the options argument has no effect on the output.
 */
package transcode;

import android.graphics.Bitmap;

import h2.i_2;

import j2.v_2;

import java.io.ByteArrayOutputStream;

public final class BitmapCompressor implements ResourceTranscoder<Bitmap, byte[]> {
    /**
     * Always JPEG, since no constructor takes a format.
     */
    public final Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
    /**
     * Always 100, the top of the 0 to 100 range that Bitmap.compress accepts.
     */
    public final int quality;

    public BitmapCompressor() {
        this.quality = 100;
    }

    @Override
    public final v_2<byte[]> transcode(v_2<Bitmap> resource, i_2 options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compresses into an in-memory stream; toByteArray below returns a copy, so the bytes stay
        // independent of the bitmap.
        resource.get().compress(this.format, this.quality, byteArrayOutputStream);
        // Called only after compression has finished reading the bitmap.
        resource.b();
        return new r2.b_2(byteArrayOutputStream.toByteArray());
    }
}
