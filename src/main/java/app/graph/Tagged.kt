/*
 * Node subtype with no members; ElementModel reads constant values from it.
 */
package app.graph

interface Tagged : Node {
}
