/*
 * Node subtype with no members; ElementModel reads annotation types from it.
 */
package app.graph

interface Marker : Node {
}
