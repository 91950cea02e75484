/*
 * Counterpart of ThumbnailUriLoader for media store Uris that do have a "video" path segment. It
 * uses the same size limits and adds a requirement on the frame-time option. Its i2.a_2.c call
 * gets an i2.a_2.b_2 over the content resolver instead of an i2.a_2.a_3.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import h2.i_2;

import java.io.InputStream;

import n2.n_2;
import n2.o_2;
import n2.r_2;

import q2.c0_2;

import util.CommonUtils;

/**
 * Loads small thumbnails for media store video Uris when the default frame is requested.
 */
public final class VideoUriLoader implements n_2<Uri, InputStream> {
  public final Context appContext;

  public VideoUriLoader(final Context context) {
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final a_2<InputStream> b(final Uri uri, final int w, final int h, final i_2 options) {
    // Uses the same bounds as ThumbnailUriLoader: Integer.MIN_VALUE in either dimension, a width
    // over 512 or a height over 384 all return null.
    if (w == Integer.MIN_VALUE || h == Integer.MIN_VALUE || w > 512 || h > 384)
      return null;
    final Long time = options.c(c0_2.d_3);
    // Only the exact value -1 lets the load proceed. Null is tested first, so the unboxing
    // comparison cannot throw. Any other value, such as 0 or 1000, returns null.
    if (time == null || time != -1L)
      return null;
    return new a_2<>(new b3.b_2(uri), i2.a_2.c(this.appContext, uri, new i2.a_2.b_2(this.appContext.getContentResolver())));
  }

  @Override
  public final boolean a(final Uri model) {
    return CommonUtils.isMediaStoreUri(model) && model.getPathSegments().contains("video");
  }

  public static final class VideoUriLoaderFactory implements o_2<Uri, InputStream> {
    public final Context context;

    public VideoUriLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public final n_2<Uri, InputStream> b(r_2 multiFactory) {
      return new VideoUriLoader(this.context);
    }
  }
}
