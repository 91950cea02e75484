/*
 * Ids each batch item gives for reorder uploads and delete matching.
 */
package batch

interface BatchItem {
    val sortId: Int
    val deleteId: Int
}
