/*
 * Predicate that returns false for every argument it is given.
 */
package jsr305

object ExtractNullabilityFalse : Function1<Any, Boolean> {
    override fun invoke(p1: Any): Boolean = false
}
