/*
 * Adapts URL models to the loader registered for f_2 models. Method b wraps each URL in a new f_2,
 * passes the width, height and options through unchanged, and returns whatever the delegate
 * returns.
 */
package app.glide;

import h2.i_2;

import java.io.InputStream;
import java.net.URL;

import n2.f_2;
import n2.n_2;
import n2.o_2;
import n2.r_2;

/**
 * A ModelLoader that wraps another ModelLoader for loading Urls, and delegates to that ModelLoader to get Data.
 */
public final class UrlLoader implements n_2<URL, InputStream> {
  public final n_2<f_2, InputStream> urlLoader;

  public UrlLoader(n_2<f_2, InputStream> urlLoader) {
    this.urlLoader = urlLoader;
  }

  @Override
  public final a_2<InputStream> b(URL model, int width, int height, i_2 options) {
    return this.urlLoader.b(new f_2(model), width, height, options);
  }

  @Override
  public final boolean a(URL model) {
    return true;
  }

  public static final class UrlLoaderFactory implements o_2<URL, InputStream> {
    @Override
    public final n_2<URL, InputStream> b(r_2 multiFactory) {
      // The delegate is looked up from multiFactory once, when this loader is built, and every
      // later request reuses it.
      return new UrlLoader(multiFactory.b(f_2.class, InputStream.class));
    }
  }
}
