package ai.vallavex.jalrodor.model.jsonapi.v1;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.WireFormat;
import com.google.protobuf.DescriptorProtos;

import java.util.Map;

public final class Base {
  public static final int REQUIRES_LOGIN_FIELD_NUMBER = 50000;
  public static final GeneratedMessageLite.GeneratedExtension requiresLogin;

  private Base() {
    super();
  }

  /**
   * Parsing only sees requiresLogin if this is called on the registry before parsing.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    GeneratedMessageLite.GeneratedExtension extension = requiresLogin;
    // Registers the extension under its containing type and field number
    // The key pairs field number with containing type, so the same number on another type is a
    // separate entry.
    registry.add(extension);
  }

  static {
    // The extension is a singular bool at field 50000, defaulting to false when absent.
    GeneratedMessageLite.GeneratedExtension extension = GeneratedMessageLite.newSingularGeneratedExtension(DescriptorProtos.MethodOptions.getDefaultInstance(), Boolean.FALSE, null, null, 50000, WireFormat.FieldType.BOOL, Boolean.class);
    requiresLogin = extension;
  }
}
