/*
 * Error kind for renderer setup failure, with one shared RENDERER_INIT_FAILED instance and fixed
 * message.
 */
package app.avatar;

public final class RendererInitException extends NamedEntity {
    public static final RendererInitException RENDERER_INIT_FAILED = new RendererInitException("Failed to initialize the renderer.");

    public RendererInitException(String str) {
        super(str);
    }
}
