/*
 * Two mutable flags, both false until a subclass sets them.
 */
package app.base

/**
 * What every ad manager keeps: whether a load is in flight and whether its ad is on screen.
 */
open class BaseAdManager {
    var isLoading = false
    var isShowing = false
}
