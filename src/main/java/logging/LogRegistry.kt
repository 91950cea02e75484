/*
 * Sends each message to the sinks in the order they were added.
 */
package logging

/**
 * Where the app's debug messages go: every registered sink gets each message.
 */
object LogRegistry {
    /**
     * Starts empty, so log writes nothing until a sink is added; a sink added twice writes each
     * message twice.
     */
    val sinks = mutableListOf<LogSink>()

    fun log(message: String) {
        sinks.forEach { it.write(message) }
    }
}
