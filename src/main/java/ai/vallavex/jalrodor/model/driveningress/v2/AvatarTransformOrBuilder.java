package ai.vallavex.jalrodor.model.driveningress.v2;

/**
 * Read-only view shared by AvatarTransform and its Builder. There are no has-methods, so an unset
 * scale, x or y reads as 0 and cannot be told apart from an explicit zero.
 */
public interface AvatarTransformOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * <code>float scale = 1;</code>
     *
     * @return The scale.
     */
    float getScale();

    /**
     * <code>float x = 2;</code>
     *
     * @return The x.
     */
    float getX();

    /**
     * <code>float y = 3;</code>
     *
     * @return The y.
     */
    float getY();

    @Override
    boolean isInitialized();
}
