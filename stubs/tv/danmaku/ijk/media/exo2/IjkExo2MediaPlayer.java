// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer (ExoPlayer behind
// ijkplayer's IMediaPlayer), which is not served. No audio device runs here, so this engine decodes
// nothing: it walks through the player states on Android's clock (a Handler on the creating
// thread's Looper). prepareAsync opens the source at once (the sources here are local) and reads
// only its WAV header, whose byte rate and data size give the length; it reports prepared (or an
// error for a source it cannot open or read) on the next loop turn. A started source then plays for
// its length of clock time at the set speed, reports its position while it goes, and reports
// completion at the end; a live stream (data size 0xFFFFFFFF) has no length and plays until it is
// paused or stopped.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkExo2MediaPlayer implements IMediaPlayer {
    /** The length of a live stream: it has none, so it never completes. */
    private static final long LIVE = Long.MAX_VALUE;
    /** Error code reported for a source that cannot be opened. */
    public static final int MEDIA_ERROR_IO = -1004;

    private enum State { IDLE, INITIALIZED, PREPARING, PREPARED, STARTED, PAUSED, COMPLETED, STOPPED }

    private final Handler handler;
    private State state = State.IDLE;
    private String dataSource;
    private boolean looping;
    private float speed = 1f;
    private long position;
    private long startedAt;
    private long length;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
    /**
     * Never called in this stub; the library's player reports buffering start and end through it.
     */
    private OnInfoListener onInfoListener;

    private final Runnable completion = this::complete;

    public IjkExo2MediaPlayer(Context context) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
    }

    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener l) { onBufferingUpdateListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
    public void setOnInfoListener(OnInfoListener l) { onInfoListener = l; }

    public boolean isLooping() { return looping; }
    public void setLooping(boolean looping) { this.looping = looping; }

    public void setSpeed(float speed, float pitch) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        // Ignores pitch and turns a speed of zero or less into 1; the library passes both to
        // ExoPlayer's PlaybackParameters, which rejects a value that is not positive.
        this.speed = speed > 0 ? speed : 1f;
        if (state == State.STARTED) scheduleCompletion();
    }

    public String getDataSource() { return dataSource; }

    public void setDataSource(String path) {
        if (state != State.IDLE) throw new IllegalStateException("setDataSource in state " + state);
        dataSource = path;
        state = State.INITIALIZED;
    }

    public void prepareAsync() {
        if (state != State.INITIALIZED && state != State.STOPPED) {
            throw new IllegalStateException("prepareAsync in state " + state);
        }
        state = State.PREPARING;
        long read = -1;
        try {
            read = readLength(dataSource);
        } catch (Exception e) {
            // Left at -1: the source cannot be opened or is not a WAV stream.
        }
        long opened = read;
        handler.post(() -> {
            if (state != State.PREPARING) return;
            if (opened < 0) {
                state = State.IDLE;
                if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_IO, 0);
                return;
            }
            state = State.PREPARED;
            length = opened;
            position = 0;
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, 100);
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    /** The length in ms from the WAV header of the source (LIVE for a stream); the samples are not read. */
    private static long readLength(String source) throws IOException {
        URLConnection connection = new URL(source).openConnection();
        try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
            byte[] id = new byte[4];
            in.readFully(id);
            if (!"RIFF".equals(new String(id, "US-ASCII"))) throw new IOException("not a RIFF file: " + source);
            // Skips the RIFF size and the form type, so a form other than WAVE is not rejected
            // here.
            in.readFully(new byte[8]);
            long byteRate = 0;
            while (true) {
                in.readFully(id);
                // RIFF sizes are little-endian, so the big-endian readInt is byte-reversed and
                // then widened as unsigned.
                long size = Integer.reverseBytes(in.readInt()) & 0xFFFFFFFFL;
                String chunk = new String(id, "US-ASCII");
                if (chunk.equals("data")) {
                    if (byteRate <= 0) throw new IOException("no fmt chunk before the data: " + source);
                    // Example: 1,764,000 data bytes at 176,400 bytes a second (44.1 kHz, 16-bit
                    // stereo) give 1,764,000 * 1000 / 176,400 = 10,000 ms.
                    return size == 0xFFFFFFFFL ? LIVE : size * 1000 / byteRate;
                }
                // RIFF chunk bodies are padded to an even length, so an odd size reads one extra
                // byte.
                byte[] body = new byte[(int) size + (int) (size & 1)];
                in.readFully(body);
                if (chunk.equals("fmt ") && size >= 12) {
                    // The fmt body holds the byte rate little-endian at offsets 8 to 11, after the
                    // format, channel count and sample rate.
                    byteRate = (body[8] & 0xFF) | (body[9] & 0xFF) << 8 | (body[10] & 0xFF) << 16 | (long) (body[11] & 0xFF) << 24;
                }
            }
        } finally {
            if (connection instanceof HttpURLConnection) ((HttpURLConnection) connection).disconnect();
        }
    }

    @Override
    public void start() {
        if (state == State.STARTED) return;
        if (state != State.PREPARED && state != State.PAUSED && state != State.COMPLETED) {
            throw new IllegalStateException("start in state " + state);
        }
        if (state == State.COMPLETED) position = 0;
        state = State.STARTED;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    public void pause() {
        if (state != State.STARTED) return;
        position = getCurrentPosition();
        state = State.PAUSED;
        handler.removeCallbacks(completion);
    }

    public void stop() {
        if (state == State.IDLE) return;
        position = 0;
        state = State.STOPPED;
        handler.removeCallbacks(completion);
    }

    public void reset() {
        handler.removeCallbacksAndMessages(null);
        state = State.IDLE;
        dataSource = null;
        position = 0;
        length = 0;
    }

    public boolean isPlaying() { return state == State.STARTED; }

    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(length, position + played);
    }

    /** 0 while nothing is prepared and for a live stream, which has no length. */
    public long getDuration() {
        switch (state) {
            case PREPARED: case STARTED: case PAUSED: case COMPLETED: return length == LIVE ? 0 : length;
            default: return 0;
        }
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(length, msec));
        startedAt = SystemClock.uptimeMillis();
        if (state == State.STARTED) scheduleCompletion();
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (length == LIVE) return;
        long left = (long) ((length - position) / speed);
        handler.postDelayed(completion, Math.max(0, left));
    }

    private void complete() {
        if (state != State.STARTED) return;
        if (looping) {
            position = 0;
            startedAt = SystemClock.uptimeMillis();
            scheduleCompletion();
            return;
        }
        position = length;
        state = State.COMPLETED;
        if (onCompletionListener != null) onCompletionListener.onCompletion(this);
    }
}
