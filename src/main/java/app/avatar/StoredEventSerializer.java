/*
 * Reads and writes stored telemetry events as six named elements in a fixed order: id, event,
 * level, contents, timestamp and an optional server timestamp. The descriptor built once at class
 * load defines those indices, and deserialize, serialize and childSerializers all address elements
 * by them, so adding or reordering one means changing all three together.
 */
package app.avatar;

import java.util.Map;

import descriptors.SerialDescriptor;
import encoding.CompositeDecoder;
import encoding.Decoder;
import internal.GeneratedSerializer;
import internal.LongSerializer;
import internal.PluginGeneratedSerialDescriptor;
import internal.StringSerializer;
import kotlin.Lazy;
import serialization.KSerializer;
import serialization.UnknownFieldException;

public final class StoredEventSerializer implements GeneratedSerializer {
    public static final StoredEventSerializer INSTANCE = new StoredEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor descriptorObj = new PluginGeneratedSerialDescriptor("ai.vallavex.jalrodor.OtelEventStore.StoredEvent", INSTANCE, 6);
        descriptorObj.addElement("id", false);
        descriptorObj.addElement("event", false);
        descriptorObj.addElement("level", false);
        descriptorObj.addElement("contents", false);
        descriptorObj.addElement("timestamp", false);
        // Only serverTimestamp is flagged optional; the other five are flagged required.
        descriptorObj.addElement("serverTimestamp", true);
        descriptor = descriptorObj;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // The contents map serializer comes from StoredEvent's lazy table at index 3, the same
        // entry childSerializers and serialize use.
        Lazy[] lazyArr = StoredEvent.serializers;
        String event = null;
        String level = null;
        Map contents = null;
        long timestamp = 0;
        // serverTimestamp starts null so an event without it decodes with no server time.
        Long serverTimestamp = null;
        boolean reading = true;
        long id = 0;
        // mask gets one bit per element read, bit 0 for id up to bit 5 for serverTimestamp; an
        // event with every element but the server timestamp yields 31, and with all six 63.
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor2);
            switch (index) {
                // An index of -1 means the decoder has no more elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = composite.decodeLongElement(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    event = composite.decodeStringElement(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    level = composite.decodeStringElement(descriptor2, 2);
                    mask |= 4;
                    break;
                case 3:
                    contents = (Map) composite.decodeSerializableElement(descriptor2, 3, (KSerializer) ((Lazy) lazyArr[3]).getValue(), contents);
                    mask |= 8;
                    break;
                case 4:
                    timestamp = composite.decodeLongElement(descriptor2, 4);
                    mask |= 16;
                    break;
                case 5:
                    serverTimestamp = (Long) composite.decodeNullableSerializableElement(descriptor2, 5, LongSerializer.INSTANCE, serverTimestamp);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0 to 5 fails the whole decode.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor2);
        // Which elements were read is passed on as the mask together with their values.
        return new StoredEvent(mask, id, event, level, contents, timestamp, serverTimestamp);
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazyArr = StoredEvent.serializers;
        KSerializer[] kSerializerArr = new KSerializer[6];
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        kSerializerArr[0] = longSerializer;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[1] = stringSerializer;
        kSerializerArr[2] = stringSerializer;
        kSerializerArr[3] = (KSerializer) ((Lazy) lazyArr[3]).getValue();
        kSerializerArr[4] = longSerializer;
        // Index 5 is the only nullable slot, matching the optional server timestamp.
        kSerializerArr[5] = vf.a_2.getNullable(longSerializer);
        return kSerializerArr;
    }

    @Override
    public void serialize(bf.u_2 encoder, Object obj) {
        StoredEvent value = (StoredEvent) obj;
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        bf.u_2 output = encoder.a(descriptor2);
        Lazy[] lazyArr = StoredEvent.serializers;
        Long serverTimestamp = value.serverTimestamp;
        // Elements are passed in descriptor index order 0 to 5, matching the indices deserialize
        // switches on.
        output.m(descriptor2, 0, value.id);
        output.t(descriptor2, 1, value.event);
        output.t(descriptor2, 2, value.level);
        output.p(descriptor2, 3, (KSerializer) ((Lazy) lazyArr[3]).getValue(), value.contents);
        output.m(descriptor2, 4, value.timestamp);
        // The optional server timestamp is written only when present or when defaults are encoded
        if (output.v(descriptor2) || serverTimestamp != null) {
            output.o(descriptor2, 5, LongSerializer.INSTANCE, serverTimestamp);
        }
        output.u(descriptor2);
    }
}
