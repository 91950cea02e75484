// Stand-in for the androidx data-binding runtime, which no registry serves: a value holder that
// notifies its observers (bindings registered through updateRegistration) when the value changes.
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }

    /** Obfuscated name of set. */
    public void d(T value) {
        set(value);
    }
}
