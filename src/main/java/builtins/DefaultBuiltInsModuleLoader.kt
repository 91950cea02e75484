/*
 * Exposes a module as a no-argument function whose invoke calls j0(n_2.g) and then q().
 */
package builtins

import ff.b0_2
import if_.g0_2

class DefaultBuiltInsModuleLoader(module: g0_2) : Function0<Any> {
    val module: b0_2 = module

    override fun invoke() = this.module.j0(n_2.g).q()
}
