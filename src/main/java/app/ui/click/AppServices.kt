/*
 * A single mutable slot that stays null until something assigns it.
 */
package app.ui.click

import app.listener.ServiceRegistry

/**
 * Process-wide holder that MusicApp fills at start.
 */
object AppServices {
    var serviceRegistry: ServiceRegistry? = null
}
