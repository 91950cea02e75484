/*
 * A plain state enum; the float window acts only on STARTED.
 */
package app.player

/**
 * State of a [PlaylistPlayer].
 */
enum class PlayState {
    STARTED,
    PAUSED,
    PREPARING,
    IDLE,
}
