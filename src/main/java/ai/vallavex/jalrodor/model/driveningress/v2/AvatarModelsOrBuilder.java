package ai.vallavex.jalrodor.model.driveningress.v2;

/**
 * Read-only view shared by AvatarModels and its Builder. The getters return the default instance
 * when a field is unset, never null, so check presence with the has-methods.
 */
public interface AvatarModelsOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

    @Override
    com.google.protobuf.MessageLite getDefaultInstanceForType();

    /**
     * @return Whether the shape field is set.
     */
    boolean hasShape();

    /**
     * @return The shape.
     */
    ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder getShape();

    /**
     * @return Whether the gs field is set.
     */
    boolean hasGs();

    /**
     * @return The gs.
     */
    ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder getGs();

    @Override
    boolean isInitialized();
}
