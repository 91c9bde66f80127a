/*
 * Gives callers the single shared serializer for stored events.
 */
package app.avatar;

import serialization.KSerializer;

public final class StoredEventCompanion {
    public final KSerializer serializer() {
        return StoredEventSerializer.INSTANCE;
    }
}
