package app.avatar;

/**
 * Base of the typed attribute values held as numbers or booleans.
 */
public abstract class AttributeValue extends AvatarHandle {}
