/*
 * Empty Element subtype; ElementModel takes it for owner, bounds and binding queries.
 */
package app.graph

interface Resolvable : Element {
}
