/*
 * A provider that returns the same DefaultService, held as a Service, on every get call.
 */
package app.callback;

import app.inject.Provider;

public final class ValueProvider implements Provider {
    public final Service delegate;

    public ValueProvider(DefaultService service) {
        this.delegate = service;
    }

    @Override
    public final Object get() {
        return this.delegate;
    }
}
