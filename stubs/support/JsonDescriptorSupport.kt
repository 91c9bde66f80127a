// Stand-ins for kotlinx.serialization JSON internals (internal in the served library): the naming strategy a
// descriptor is decoded with, and the library's JSON error.
package support

import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.Json

object JsonDescriptorSupport {
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    fun resolve(json: Json, descriptor: SerialDescriptor) =
        if (descriptor.kind == StructureKind.CLASS) json.configuration.namingStrategy else null
}

class JsonFormatException(message: String) : SerializationException(message)
