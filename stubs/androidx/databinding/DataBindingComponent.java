// Stand-in for the androidx data-binding runtime, which no registry serves. The app declares no
// binding adapters of its own, so the component carries no getters; it extends e_2 so that the
// mapper's component fits the constructors written against the obfuscated name.
package androidx.databinding;

public interface DataBindingComponent extends e_2 {
}
