// Stand-in for the androidx data-binding runtime, which no registry serves: an Observable that
// keeps its callbacks and tells them of property changes (Observable itself comes from the served
// databinding-common jar).
package androidx.databinding;

import java.util.concurrent.CopyOnWriteArrayList;

public class BaseObservable implements Observable {
    private final CopyOnWriteArrayList<OnPropertyChangedCallback> mCallbacks = new CopyOnWriteArrayList<>();

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.addIfAbsent(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Tells every callback that all properties changed (field id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        // Iterating a snapshot still calls a callback removed during this pass, whereas the
        // androidx runtime's registry skips callbacks removed mid-notification.
        for (OnPropertyChangedCallback callback : mCallbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    /** Obfuscated name of notifyPropertyChanged. */
    public void c(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
