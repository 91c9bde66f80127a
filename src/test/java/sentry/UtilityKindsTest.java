package sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.serialization.JsonObjectDescriptor;

import com.google.gson.JsonParser;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import gson.adapter.MapKeyWriter;

import java.io.StringReader;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class UtilityKindsTest {
    @Test
    public void jsonObjectDescriptorDescribesAStringKeyedMapUnderTheJsonObjectName() {
        SerialDescriptor d = JsonObjectDescriptor.INSTANCE;
        // Compared against kotlinx's own JsonObject descriptor so the serial names must match.
        SerialDescriptor real = JsonObject.Companion.serializer().getDescriptor();
        assertEquals(real.getSerialName(), d.getSerialName());
        assertEquals(StructureKind.MAP.INSTANCE, d.getKind());
        // A map descriptor has two elements, index 0 the key and index 1 the value. Each element's
        // name is its index as a string.
        assertEquals(2, d.getElementsCount());
        assertEquals("1", d.getElementName(1));
        assertEquals(1, d.getElementIndex("1"));
        assertEquals("kotlin.String", d.getElementDescriptor(0).getSerialName());
        // The value element's descriptor matches the real JsonObject descriptor's.
        assertEquals(real.getElementDescriptor(1).getSerialName(), d.getElementDescriptor(1).getSerialName());
        assertFalse(d.isElementOptional(0));
        assertTrue(d.getElementAnnotations(1).isEmpty());
        // index checks stay with the map descriptor
        assertThrows(IllegalArgumentException.class, () -> d.isElementOptional(-1));
    }

    @Test
    public void mapKeyWriterTurnsEachNameFormIntoAStringValue() throws Exception {
        // Lenient mode is needed for the single-quoted 'b' and the unquoted c. A strict reader
        // rejects both.
        JsonReader reader = new JsonReader(new StringReader("{\"a\":1,'b':true,c:[]}"));
        reader.setLenient(true);
        reader.beginObject();
        // The pending name becomes a string value, so nextString reads it where nextName would
        // otherwise be needed.
        MapKeyWriter.writeMapEntry(reader);
        assertEquals("a", reader.nextString());
        assertEquals(1, reader.nextInt());
        MapKeyWriter.writeMapEntry(reader);
        assertEquals("b", reader.nextString());
        assertTrue(reader.nextBoolean());
        MapKeyWriter.writeMapEntry(reader);
        assertEquals("c", reader.nextString());
        reader.beginArray();
        reader.endArray();
        reader.endObject();

        // The same rule must hold for a reader walking a parsed tree, not only for one reading
        // characters.
        JsonTreeReader tree = new JsonTreeReader(JsonParser.parseString("{\"k\":2}"));
        tree.beginObject();
        MapKeyWriter.writeMapEntry(tree);
        assertEquals("k", tree.nextString());
        assertEquals(2, tree.nextInt());

        // a value where a name should be fails with the token and its place
        JsonReader atValue = new JsonReader(new StringReader("[3]"));
        atValue.beginArray();
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> MapKeyWriter.writeMapEntry(atValue));
        // The message follows Gson's "Expected ... but was ..." form with line, column and path,
        // so the exact text is asserted.
        assertEquals("Expected a name but was NUMBER at line 1 column 3 path $[0]", e.getMessage());
    }
}
