package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** The error member (field 2) of a v1 Message. Its fields are not known here: it carries none, and keeps what it parses as unknown fields. */
public final class ErrorInfo extends GeneratedMessageLite<ErrorInfo, ErrorInfo.Builder> {
   private static volatile Parser<ErrorInfo> PARSER;
   private static final ErrorInfo DEFAULT_INSTANCE;

   private ErrorInfo() {
   }

   public static ErrorInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ErrorInfo.Builder newBuilder(ErrorInfo prototype) {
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
            Parser<ErrorInfo> parser = PARSER;
            if (parser == null) {
               synchronized(ErrorInfo.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ErrorInfo>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case NEW_BUILDER:
            return new ErrorInfo.Builder();
         case NEW_MUTABLE_INSTANCE:
            return new ErrorInfo();
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      ErrorInfo defaultInstance = new ErrorInfo();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ErrorInfo.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ErrorInfo, Builder> {
      private Builder() {
         super(ErrorInfo.DEFAULT_INSTANCE);
      }
   }
}
