// Stand-in for the androidx data-binding runtime, which no registry serves. The app declares no
// binding adapters of its own, so the component carries no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
