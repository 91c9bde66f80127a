package ai.vallavex.jalrodor.model.driveningress.v2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** The models entry of a CharacterAsset (field 6). Its fields are not known here: it carries none, and keeps what it parses as unknown fields. */
public final class Models extends GeneratedMessageLite<Models, Models.Builder> {
   private static volatile Parser<Models> PARSER;
   private static final Models DEFAULT_INSTANCE;

   private Models() {
   }

   public static Models getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static Models.Builder newBuilder(Models prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
   }

   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser<Models> parser = PARSER;
            if (parser == null) {
               synchronized(Models.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<Models>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case NEW_BUILDER:
            return new Models.Builder();
         case NEW_MUTABLE_INSTANCE:
            return new Models();
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      Models defaultInstance = new Models();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(Models.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<Models, Builder> {
      private Builder() {
         super(Models.DEFAULT_INSTANCE);
      }
   }
}
