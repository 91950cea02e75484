/*
 * Empty root type; Flagged, Marker and Tagged extend it directly.
 */
package app.graph

interface Node {
}
