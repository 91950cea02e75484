/*
 * Lazily yields items from the start of the source for as long as the predicate holds, like a
 * take-while. Each iterator() call opens a new source iterator, and the inner iterator reads one
 * item ahead on hasNext() or next(), caching it with a state flag until next() hands it out.
 */
package app.sequence

internal class FilteredSequence<T> constructor(
    val source: Sequence<T>,
    val predicate: (T)->Boolean
) : Sequence<T> {
    override fun iterator(): Iterator<T> = FilteredIterator()
    private inner class FilteredIterator : Iterator<T> {
        val iterator = source.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null
        // Iteration ends at the first item that fails the predicate
        private fun calcNext() {
            if (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item)) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }
        override fun next(): T {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem
            nextItem = null
            // Resetting to unknown makes the following hasNext() or next() read a fresh item from
            // the source.
            nextState = -1

            @Suppress("UNCHECKED_CAST")
            return result as T
        }
        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}
