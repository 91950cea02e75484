/*
 * Mutable list view over an ArrayList in reverse order; every change goes straight to the backing
 * list, which the caller still holds.
 */
package app.collections

class ReversedList<T>(private val backingList: ArrayList<T>) : BaseList<T>() {

    override val size: Int get() = backingList.size

    override fun add(index: Int, element: T) {
        if (index !in 0..size) throw IndexOutOfBoundsException("Position index $index must be in range [${0..size}].")
            // The insert position mirrors from the end: with size 3, add(0, x) lands at backing
            // index 3, so x becomes the view's first item; index equal to size is allowed.
            backingList.add(size - index, element)
    }

    override fun removeAt(index: Int) = backingList.removeAt(reverseElementIndex(index, this))

    override fun clear() = backingList.clear()

    override fun get(index: Int): T = backingList[reverseElementIndex(index, this)]

    override fun set(index: Int, element: T): T = backingList.set(reverseElementIndex(index, this), element)

}
