/*
 * Turns a wire-format stream into a ProjectMessage by merging it into a builder that starts from
 * the default instance and returning that builder's buildPartial result.
 */
package app.proto;

import com.google.protobuf.d5_2;
import com.google.protobuf.kb_2;
import com.google.protobuf.q7_2;
import com.google.protobuf.x_2;

import java.io.IOException;

/**
 * Parser for {@link ProjectMessage}.
 */
public final class ProjectMessageParser extends com.google.protobuf.g_2 {
    @Override
    public final Object a(x_2 stream, d5_2 extensionRegistry) {
        try {
            ProjectMessageBuilder builder = ProjectMessage.DEFAULT_INSTANCE.toBuilder();
            try {
                if (false) {
                    throw (q7_2) null;
                }
                // mergeFromStream rejects a null extensionRegistry, so callers must pass one.
                builder.mergeFromStream(stream, extensionRegistry);
            } catch (q7_2 ex) {
                // Every failure path still runs buildPartial before rethrowing, but the built
                // message is not attached to the exception here.
                builder.buildPartial();
                throw ex;
            } catch (kb_2 ex) {
                // A kb_2 failure is turned into a q7_2 through a() before it is thrown.
                q7_2 converted = ex.a();
                builder.buildPartial();
                throw converted;
            } catch (IOException ex) {
                // Any other I/O error is wrapped in a q7_2 with the same message, keeping the
                // original as its cause.
                q7_2 wrapped = new q7_2(ex.getMessage(), ex);
                builder.buildPartial();
                throw wrapped;
            }
            return builder.buildPartial();
        } catch (Throwable undeclared) {
            // Lets the checked q7_2 escape a method that declares no exceptions.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
