package app.avatar;

/**
 * Exporter whose only job is shutdown, which delegates to the pipeline.
 */
public final class ShutdownHandle implements pc.c_2 {
    public final String endpoint;
    public final wb.a_2 pipeline;

    public ShutdownHandle(String str, wb.a_2 pipeline) {
        this.endpoint = str;
        this.pipeline = pipeline;
    }

    @Override
    public kc.b_2 shutdown() {
        return this.pipeline.v.a();
    }
}
