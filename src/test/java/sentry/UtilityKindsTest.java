package sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.serialization.JsonObjectDescriptor;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.JsonObject;

import org.junit.Test;

public class UtilityKindsTest {
    @Test
    public void jsonObjectDescriptorDescribesAStringKeyedMapUnderTheJsonObjectName() {
        SerialDescriptor d = JsonObjectDescriptor.INSTANCE;
        SerialDescriptor real = JsonObject.Companion.serializer().getDescriptor();
        assertEquals(real.getSerialName(), d.getSerialName());
        assertEquals(StructureKind.MAP.INSTANCE, d.getKind());
        assertEquals(2, d.getElementsCount());
        assertEquals("1", d.getElementName(1));
        assertEquals(1, d.getElementIndex("1"));
        assertEquals("kotlin.String", d.getElementDescriptor(0).getSerialName());
        assertEquals(real.getElementDescriptor(1).getSerialName(), d.getElementDescriptor(1).getSerialName());
        assertFalse(d.isElementOptional(0));
        assertTrue(d.getElementAnnotations(1).isEmpty());
        // index checks stay with the map descriptor
        assertThrows(IllegalArgumentException.class, () -> d.isElementOptional(-1));
    }
}
