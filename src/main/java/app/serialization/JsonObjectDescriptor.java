package app.serialization;

import java.util.List;

import ze.z0_2;

/**
 * Descriptor for a JSON object, reported under the kotlinx JsonObject serial name while index
 * lookups and element descriptors go to a map descriptor.
 */
public final class JsonObjectDescriptor implements xe.d_2 {
    public static final JsonObjectDescriptor INSTANCE = new JsonObjectDescriptor();
    public static final String SERIAL_NAME = "kotlinx.serialization.json.JsonObject";

    // Map descriptor that index lookups and element descriptors are forwarded to
    public final ze.d0_2 delegate;

    {
        z0_2 keyType = z0_2.a;
        ve.a_2 valueSerializers = o.a;
        z0_2 valueType = z0_2.a;
        delegate = new ze.d0_2(z0_2.b, valueSerializers.d());
    }

    public JsonObjectDescriptor() {
    }

    @Override
    public String a() {
        return SERIAL_NAME;
    }

    @Override
    public boolean c() {
        return false;
    }

    @Override
    public int d(String name) {
        return delegate.d(name);
    }

    @Override
    public io.sentry.config.a_2 e() {
        return xe.g_2.d;
    }

    @Override
    public int f() {
        // Two elements per entry, key and value, as in a map descriptor.
        return 2;
    }

    @Override
    public String g(int index) {
        // Element names are just the decimal index, so element 1 is named "1".
        return String.valueOf(index);
    }

    @Override
    public List getAnnotations() {
        return od.p_2.u;
    }

    @Override
    public List h(int index) {
        // The call keeps the delegate's index checking; its result is dropped and an empty list
        // returned.
        delegate.h(index);
        return od.p_2.u;
    }

    @Override
    public xe.d_2 i(int index) {
        return delegate.i(index);
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public boolean j(int index) {
        // Forwarded for index checking only; no element is ever reported optional.
        delegate.j(index);
        return false;
    }
}
