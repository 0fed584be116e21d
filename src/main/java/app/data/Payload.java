/*
 * Immutable holder that pairs a key and a label with a typed value and a Bundle of extras; the
 * fields are public and are also exposed through getters.
 */
package app.data;

import android.os.Bundle;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Payload 泛型载荷类
 *
 */
public final class Payload<T> {

    public final String key;
    public final String label;
    public final T value;
    public final Bundle extras;

    public Payload(String key, String label, T value, Bundle extras) {
        this.key = key;
        this.label = label;
        this.value = value;
        this.extras = extras;
    }

    /**
     * Default-argument entry: when bit value 8 of mask is set, extras becomes null whatever was
     * passed. For example, mask 8 yields a Payload with null extras.
     */
    public /* synthetic */ Payload(String key, String label, Object value, Bundle extras, int mask, DefaultConstructorMarker marker) {
        this(key, label, (T) value, (mask & 8) != 0 ? null : extras);
    }

    /**
     * The label becomes the empty string rather than null.
     */
    public Payload(String key, T value, Bundle extras) {
        this(key, "", value, extras);
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final T getValue() {
        return this.value;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getKey() {
        return this.key;
    }
}
