package avatar.assets

import avatar.config.JsonConfig
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CharacterDescriptionTest {
    /**
     * Each resource uses its name as the local path and, under a loopback URL, as the remote one.
     */
    private fun res(name: String) = """{"type":"pb","local":"$name","remote":"http://127.0.0.1/$name"}"""

    /** The v2 description keeps custom animations in their slot, and metadata.json round-trips every field. */
    @Test
    fun parsedDescriptionSurvivesTheMetadataFile() {
        val json = """{"version":"7","updatedAt":"u","compatibilityFlags":["a"],
            "models":{"shape":{"resource":${res("shape.pb")}},"gs":{"resource":${res("sd.ply")},"xrResource":${res("sd.ply.gz")}}},
            "animations":{"frameIdle":{"resource":${res("idle.pb")}},
              "customAnimations":[{"name":"wave","resource":${res("w.pb")}},{"name":"","resource":${res("x.pb")}}]},
            "camera":{"rotation":0.5,"fovXRadians":0.6},"transform":{"x":1}}"""
        val meta = AvatarAssetParser.parse(json, "c1")
        // The custom animation with an empty name is dropped, so only "wave" is left.
        assertEquals(listOf("wave"), meta.animations.customAnimations.map { it.name })
        assertNull(meta.animations.audioFallback)
        assertEquals("http://127.0.0.1/sd.ply.gz", meta.models.gsStandard.xrResource!!.remote)
        // A transform that gives only x still fills every field, with defaults for the rest.
        assertEquals(TransformSettings(1f, 0f, 1f), meta.characterSettings.transform)

        // The file is written with plain Json but read with JsonConfig.json, so the stored form
        // must decode under the app's settings too.
        val stored = Json.encodeToString(CharacterMeta.serializer(), meta.copy(_cachedModelType = "standard"))
        val back = JsonConfig.json.decodeFromString(CharacterMeta.serializer(), stored)
        assertEquals(meta.copy(_cachedModelType = "standard"), back)
        assertEquals(0.5f, back.characterSettings.camera!!.rotation)
    }
}
