/*
 * Serves InputStream loads for media store Uris that have no "video" path segment, and only at
 * small target sizes. Method a picks which Uris are accepted. Method b rejects unsuitable sizes,
 * then pairs a b3.b_2 built from the Uri with the result of i2.a_2.c, which is given the app
 * context, the Uri and an i2.a_2.a_3 over the content resolver.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;

import h2.i_2;

import java.io.InputStream;

import n2.n_2;
import n2.o_2;
import n2.r_2;

import util.CommonUtils;

/**
 * Loads small thumbnails for media store Uris that are not videos.
 */
public final class ThumbnailUriLoader implements n_2<Uri, InputStream> {
  public final Context appContext;

  public ThumbnailUriLoader(final Context context) {
    // Only the application context is kept, so the loader does not hold a shorter-lived context
    // passed in, such as an Activity.
    this.appContext = context.getApplicationContext();
  }

  @Override
  public final a_2<InputStream> b(final Uri uri, final int w, final int h, final i_2 options) {
    // If either dimension equals Integer.MIN_VALUE, the method returns null, and it also does so
    // for any width over 512 or height over 384. For example, 512x384 passes, while 513x100 and
    // 300x400 both return null.
    if (w == Integer.MIN_VALUE || h == Integer.MIN_VALUE || w > 512 || h > 384)
      return null;
    return new a_2<>(new b3.b_2(uri), i2.a_2.c(this.appContext, uri, new i2.a_2.a_3(this.appContext.getContentResolver())));
  }

  @Override
  public final boolean a(final Uri model) {
    // The contains check compares whole segments, so only a segment exactly equal to "video"
    // excludes a Uri. VideoUriLoader.a accepts the opposite set of media store Uris.
    return CommonUtils.isMediaStoreUri(model) && !model.getPathSegments().contains("video");
  }

  public static final class ThumbnailUriLoaderFactory implements o_2<Uri, InputStream> {
    public final Context context;

    public ThumbnailUriLoaderFactory(Context context) {
      this.context = context;
    }

    @Override
    public final n_2<Uri, InputStream> b(r_2 multiFactory) {
      return new ThumbnailUriLoader(this.context);
    }
  }
}
