package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * An {@link DataRewinder} implementation for reading an {@link ByteBuffer}.
 */
public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  /**
   * The buffer is shared with whoever built this rewinder, so rewinding moves their position too.
   */
  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public ByteBuffer rewindAndGet() throws IOException {
    // Only the position is reset and the limit is kept. Each reader sees the same bytes from the
    // start, in the same buffer object.
    buffer.position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /**
   * Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s.
   */
  public static final class Factory implements DataRewinder.Factory<ByteBuffer> {
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
