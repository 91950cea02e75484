package app.listener

/**
 * The app's service registry, set on AppServices when the process starts.
 */
class ServiceRegistry
