// Stand-in for ExoPlayer's AudioAttributes, named under the obfuscated alias that
// app.ui.radio.RadioCategoryClickRunnable's library lambda reads: its content type (1 = speech).
package app.task

/**
 * Only the content type; ExoPlayer's AudioAttributes also holds usage and flags.
 */
class PendingTask(val status: Int)
