/*
 * Declares the singleton DefaultBuiltIns, which calls d(false) once when it is first initialized.
 */
package builtins

object DefaultBuiltIns : j_2(tg.c_2("DefaultBuiltIns")) {
    init {
        d(false)
    }
}
