package app.http;

import app.config.OptionStore;

import app.tasks.AnimationTransition;

import io.sentry.config.HeaderValidation;

import java.util.function.Consumer;

public final class PropertyConsumer implements Consumer {
    public final AnimationTransition transition;
    public final String key;

    public PropertyConsumer(AnimationTransition transition, String key) {
        this.transition = transition;
        this.key = key;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        String value = (String) obj;
        String name = this.key;
        OptionStore store = (OptionStore) this.transition.store;
        // Both checks run before the add, so an invalid name or value never reaches the store.
        HeaderValidation.checkName(name);
        HeaderValidation.checkValue(value, name);
        store.add(name, value);
    }
}
