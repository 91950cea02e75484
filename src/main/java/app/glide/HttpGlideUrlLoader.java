/*
 * Turns each f_2 model into an a_2 result that carries the chosen model and a
 * com.bumptech.glide.load.data.i_2 built from that model and a timeout read from the request
 * options through TIMEOUT. When the loader has a model cache, a model already stored under a
 * matching key is used in place of the one passed in. The factory owns one cache and hands it to
 * every loader it creates.
 */
package app.glide;

import h2.h_2;
import h2.i_2;

import java.io.InputStream;
import java.util.ArrayDeque;

import n2.f_2;
import n2.m_2;
import n2.n_2;
import n2.o_2;
import n2.r_2;

/**
 * A model loader for {@link f_2} models, with an optional cache of models.
 */
public final class HttpGlideUrlLoader implements n_2<f_2, InputStream> {
  public static final h_2<Integer> TIMEOUT = h_2.a(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");
  /**
   * Null turns off the cache lookup in b. When it is not null, it is the single cache of the
   * factory that built this loader.
   */
  public final m_2<f_2, f_2> modelCache;

  public HttpGlideUrlLoader(m_2<f_2, f_2> modelCache) {
    this.modelCache = modelCache;
  }

  @Override
  public final a_2<InputStream> b(f_2 model, int width, int height, i_2 options) {
    // replaces the model with an equal cached instance, or caches it
    f_2 url = model;
    if (modelCache != null) {
      m_2.a_2 key = m_2.a_2.a(model);
      f_2 cached = (f_2) modelCache.a.a(key);
      // The key queue is a static ArrayDeque reached through the class, and ArrayDeque is not
      // thread-safe, so the lookup key is offered to it only under its lock. Because that key has
      // already gone to the queue, a separate key is built before the model is stored.
      ArrayDeque queue = m_2.a_2.d;
      synchronized (queue) {
        queue.offer(key);
      }
      if (cached == null) {
        m_2.a_2 newKey = m_2.a_2.a(model);
        modelCache.a.d(newKey, model);
      } else {
        url = cached;
      }
    }
    int timeout = options.c(TIMEOUT);
    return new a_2<>(url, new com.bumptech.glide.load.data.i_2(url, timeout));
  }

  @Override
  public final boolean a(f_2 model) {
    return true;
  }

  public static final class HttpGlideUrlLoaderFactory implements o_2<f_2, InputStream> {
    public final m_2<f_2, f_2> cache = new m_2<>();

    @Override
    public final n_2<f_2, InputStream> b(r_2 multiFactory) {
      return new HttpGlideUrlLoader(cache);
    }
  }
}
