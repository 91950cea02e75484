// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer (ExoPlayer behind
// ijkplayer's IMediaPlayer), which is not served. No audio device runs here, so this engine decodes
// nothing: it walks through the player states on Android's clock (a Handler on the creating
// thread's Looper). prepareAsync reports prepared (or an error for an empty source) on the next
// loop turn; a started source then plays for PLAY_LENGTH_MS of clock time at the set speed,
// reports its position while it goes, and reports completion at the end.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class IjkExo2MediaPlayer implements IMediaPlayer {
    /** Clock time every source plays for: this engine reads no media, so it has no real length. */
    public static final long PLAY_LENGTH_MS = 180_000L;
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

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;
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
        handler.post(() -> {
            if (state != State.PREPARING) return;
            if (dataSource == null || dataSource.isEmpty()) {
                state = State.IDLE;
                if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_IO, 0);
                return;
            }
            state = State.PREPARED;
            position = 0;
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, 100);
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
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
    }

    public boolean isPlaying() { return state == State.STARTED; }

    public long getCurrentPosition() {
        if (state != State.STARTED) return position;
        long played = (long) ((SystemClock.uptimeMillis() - startedAt) * speed);
        return Math.min(PLAY_LENGTH_MS, position + played);
    }

    public long getDuration() {
        switch (state) {
            case PREPARED: case STARTED: case PAUSED: case COMPLETED: return PLAY_LENGTH_MS;
            default: return 0;
        }
    }

    public void seekTo(long msec) {
        position = Math.max(0, Math.min(PLAY_LENGTH_MS, msec));
        startedAt = SystemClock.uptimeMillis();
        if (state == State.STARTED) scheduleCompletion();
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        long left = (long) ((PLAY_LENGTH_MS - position) / speed);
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
        position = PLAY_LENGTH_MS;
        state = State.COMPLETED;
        if (onCompletionListener != null) onCompletionListener.onCompletion(this);
    }
}
