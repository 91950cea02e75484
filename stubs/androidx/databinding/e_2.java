// Stand-in for the androidx data-binding runtime, which no registry serves: the obfuscated name
// of DataBindingComponent that 46 generated binding constructors take.
package androidx.databinding;

public interface e_2 {
}
