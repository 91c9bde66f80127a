package avatar.assets;

/** Thrown when a required field is absent. */
public final class MissingFieldException extends Exception {

    public final String missingName;

    /**
     * The message is the type name, then " missing: ", then the field name; for example ("id",
     * "Foo") gives "Foo missing: id".
     */
    public MissingFieldException(String fieldName, String typeName) {
        super(typeName + " missing: " + fieldName);
        missingName = fieldName;
    }
}
