/*
 * Predicate that is true only when a new V0's b() result is a w0_2 whose c_5() is a v0_2.
 */
package app.filter

import ff.v0_2
import ff.w0_2
import ug.n1_2

internal object IsClassAliasFilter : (n1_2) -> Boolean {
    override fun invoke(p1: n1_2): Boolean {
        val u = app.shape.V0()
        val b = u.b()
        if (b == null) {
            return false
        }
        return (b is w0_2 && b.c_5() is v0_2)
    }

}
