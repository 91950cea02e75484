/*
 * Function object that calls p1.e(p2) and returns its result unchanged.
 */
package app.metadata

import qg.z_2
import yf.h_2

internal object LoadFunctionRef : (z_2, h_2) -> Any? {
    override fun invoke(p1: z_2, p2: h_2): Any? = p1.e(p2)
}
