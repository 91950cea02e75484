/*
 * Every method has an empty default, so a listener overrides only the events it needs.
 */
package app.player;

/**
 * What a {@link PlaylistPlayer} tells the screens that follow it. onAttached comes when the
 * listener is added, onItemChanged when another item of the queue is chosen, onDestroy when the
 * queue's engine goes over to another queue.
 */
public interface PlaybackListener {
    default void onLoading() {}
    default void onStop() {}
    default void onError() {}
    default void onStart() {}
    default void onDestroy() {}
    default void onCompletion() {}
    default void onProgress() {}
    default void onPause() {}
    default void onItemChanged() {}
    default void onAttached() {}
    /**
     * Carries the new mode, unlike the other events.
     */
    default void onPlayModeChanged(PlayMode mode) {}
}
