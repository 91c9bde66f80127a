package ai.vallavex.jalrodor.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import ai.vallavex.jalrodor.model.driveningress.v2.AudioFormat;
import ai.vallavex.jalrodor.model.driveningress.v2.ClientAudioInput;
import ai.vallavex.jalrodor.model.driveningress.v2.ClientConfigureSession;
import ai.vallavex.jalrodor.model.driveningress.v2.Flame;
import ai.vallavex.jalrodor.model.driveningress.v2.FlameAnimation;
import ai.vallavex.jalrodor.model.driveningress.v2.Message;
import ai.vallavex.jalrodor.model.driveningress.v2.MessageType;
import ai.vallavex.jalrodor.model.driveningress.v2.ServerError;
import ai.vallavex.jalrodor.model.driveningress.v2.ServerResponseAnimation;
import ai.vallavex.jalrodor.model.driveningress.v2.TraceContext;
import ai.vallavex.jalrodor.model.jsonapi.v1.Base;
import ai.vallavex.jalrodor.model.jsonapi.v1.ErrorObject;
import ai.vallavex.jalrodor.model.jsonapi.v1.Response;
import ai.vallavex.jalrodor.model.platform.v1.AssetGroup;
import ai.vallavex.jalrodor.model.platform.v1.GetAssetGroupResponse;
import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Struct;
import com.google.protobuf.Timestamp;
import com.google.protobuf.Value;
import java.util.Arrays;
import java.util.Map;
import org.junit.Test;

public class ModelsTest {
    /**
     * Asserts that the bytes parse back to an equal message, then returns the parsed copy so later
     * checks read what was decoded.
     */
    private static Message roundTrip(Message m) throws InvalidProtocolBufferException {
        Message back = Message.parseFrom(m.toByteArray());
        assertEquals(m, back);
        return back;
    }

    @Test
    public void drivingV2MessagesRoundTrip() throws Exception {
        Message configure = roundTrip(Message.newBuilder().setType(MessageType.MESSAGE_CLIENT_CONFIGURE_SESSION)
                .setClientConfigureSession(ClientConfigureSession.newBuilder().setSampleRate(16000).setBitrate(24000)
                        .setAudioFormat(AudioFormat.AUDIO_FORMAT_OGG_OPUS).putAllExtraParams(Map.of("voice", "a", "lang", "en")))
                .build());
        ClientConfigureSession session = configure.getClientConfigureSession();
        assertEquals(Map.of("voice", "a", "lang", "en"), session.getExtraParamsMap());
        // A missing map key makes getXOrThrow throw IllegalArgumentException rather than return
        // null.
        assertThrows(IllegalArgumentException.class, () -> session.getExtraParamsOrThrow("missing"));

        Message audio = roundTrip(Message.newBuilder().setType(MessageType.MESSAGE_CLIENT_AUDIO_INPUT)
                .setClientAudioInput(ClientAudioInput.newBuilder().setReqId("r1").setEnd(true)
                        .setAudio(ByteString.copyFrom(new byte[] {1, 2, 3}))
                        .setTraceContext(TraceContext.newBuilder().setTraceparent("00-ab-cd-01")))
                .build());
        // Setting client_audio_input selects that case of the data oneof, independently of the
        // type field.
        assertEquals(Message.DataCase.CLIENT_AUDIO_INPUT, audio.getDataCase());
        assertEquals("00-ab-cd-01", audio.getClientAudioInput().getTraceContext().getTraceparent());

        Flame.Builder flame = Flame.newBuilder().addAllTranslation(Arrays.asList(0f, 0f, 0f)).addExpression(0.5f);
        // setTranslation replaces index 2 in place, so the list stays three long: [0, 0, 1.5].
        flame.setTranslation(2, 1.5f);
        Message animation = roundTrip(Message.newBuilder().setType(MessageType.MESSAGE_SERVER_RESPONSE_ANIMATION)
                .setServerResponseAnimation(ServerResponseAnimation.newBuilder().setReqId("r1").setAvatarId("av")
                        .setAnimation(FlameAnimation.newBuilder().addKeyframes(flame.build())))
                .build());
        Flame keyframe = animation.getServerResponseAnimation().getAnimation().getKeyframesList().get(0);
        assertEquals(Arrays.asList(0f, 0f, 1.5f), keyframe.getTranslationList());
        assertEquals(0.5f, keyframe.getExpression(0), 0f);

        Message error = roundTrip(Message.newBuilder().setType(MessageType.MESSAGE_SERVER_ERROR)
                .setServerError(ServerError.newBuilder().setReqId("r1").setCode(4002).setMessage("no balance"))
                .build());
        assertEquals(4002, error.getServerError().getCode());

        // field 4 (client_audio_input) announces 5 bytes but only 1 follows
        assertThrows(InvalidProtocolBufferException.class, () -> Message.parseFrom(new byte[] {0x22, 0x05, 0x01}));
    }

    @Test
    public void platformAssetGroupCarriesStructAndTimestamp() throws Exception {
        Struct first = Struct.newBuilder().putFields("a", Value.newBuilder().setStringValue("1").build()).build();
        Struct second = Struct.newBuilder().putFields("b", Value.newBuilder().setNumberValue(2).build()).build();
        // mergeMetadata merges the Struct field maps, so both "a" and "b" remain and the count is
        // 2.
        AssetGroup group = AssetGroup.newBuilder().setId("g1").setMetadata(first).mergeMetadata(second)
                .setUpdatedAt(Timestamp.newBuilder().setSeconds(1700000000L).setNanos(5)).build();
        GetAssetGroupResponse response = GetAssetGroupResponse.newBuilder().setAssetGroup(group).build();
        GetAssetGroupResponse back = GetAssetGroupResponse.parseFrom(response.toByteString());
        assertEquals(response, back);
        assertEquals(2, back.getAssetGroup().getMetadata().getFieldsCount());
        assertEquals(1700000000L, back.getAssetGroup().getUpdatedAt().getSeconds());
    }

    @Test
    public void jsonApiResponseWithAnyDataAndMetaMap() throws Exception {
        // The Any payload is kept as opaque bytes and never unpacked, so the type URL need not
        // name a real type.
        Any data = Any.newBuilder().setTypeUrl("type.googleapis.com/x").setValue(ByteString.copyFromUtf8("v")).build();
        Response response = Response.newBuilder().addData(data)
                .addErrors(ErrorObject.newBuilder().setStatus(404).setTitle("missing").putMeta("k", data)).build();
        Response back = Response.parseFrom(response.toByteArray());
        assertEquals(response, back);
        assertEquals(data, back.getErrors(0).getMetaOrThrow("k"));

        ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
        Base.registerAllExtensions(registry);
        // Finding extension 50000 on MethodOptions shows that registerAllExtensions added Base's
        // extensions to the registry.
        assertNotNull(registry.findLiteExtensionByNumber(DescriptorProtos.MethodOptions.getDefaultInstance(), 50000));
    }
}
