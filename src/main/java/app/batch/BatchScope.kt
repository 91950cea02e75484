/*
 * Declaration order differs from scope values (ALBUM is 2, PLAYLIST is 3), so send scope, never
 * ordinal.
 */
package app.batch

/**
 * Where the songs of a batch screen come from; [scope] is the number the song endpoints take
 * (PlaylistAddActivity's "scope" extra).
 */
enum class BatchScope(val scope: Int) {
    SINGLE_SONG(1),
    PLAYLIST(3),
    ALBUM(2),
    NONE(0),
}
