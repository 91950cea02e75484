/*
 * Declares a Node subtype with no members of its own.
 */
package app.graph

interface Flagged : Node {
}
