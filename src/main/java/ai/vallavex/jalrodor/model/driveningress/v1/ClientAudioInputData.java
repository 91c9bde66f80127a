package ai.vallavex.jalrodor.model.driveningress.v1;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

/** The client_audio_input member (field 4) of a v1 Message. Its fields are not known here: it carries none, and keeps what it parses as unknown fields. */
public final class ClientAudioInputData extends GeneratedMessageLite<ClientAudioInputData, ClientAudioInputData.Builder> {
   private static volatile Parser<ClientAudioInputData> PARSER;
   private static final ClientAudioInputData DEFAULT_INSTANCE;

   private ClientAudioInputData() {
   }

   public static ClientAudioInputData getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ClientAudioInputData.Builder newBuilder(ClientAudioInputData prototype) {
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
            Parser<ClientAudioInputData> parser = PARSER;
            if (parser == null) {
               synchronized(ClientAudioInputData.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ClientAudioInputData>(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         case NEW_BUILDER:
            return new ClientAudioInputData.Builder();
         case NEW_MUTABLE_INSTANCE:
            return new ClientAudioInputData();
         default:
            throw new UnsupportedOperationException();
      }
   }

   static {
      ClientAudioInputData defaultInstance = new ClientAudioInputData();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ClientAudioInputData.class, defaultInstance);
   }

   public static final class Builder extends GeneratedMessageLite.Builder<ClientAudioInputData, Builder> {
      private Builder() {
         super(ClientAudioInputData.DEFAULT_INSTANCE);
      }
   }
}
