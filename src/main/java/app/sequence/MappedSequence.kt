/*
 * Lazily applies the transformer to each source item only when next() reads it, and each
 * iterator() call opens a fresh source iterator.
 */
package app.sequence

internal class MappedSequence<T, R> constructor(
    val source: Sequence<T>,
    val transformer: (T)->R
) : Sequence<R> {
    override fun iterator(): Iterator<R> = MappedIterator()
    private inner class MappedIterator : Iterator<R> {
        val iterator = source.iterator()
        override fun hasNext() = iterator.hasNext()
        override fun next() = transformer(iterator.next())
    }
}
