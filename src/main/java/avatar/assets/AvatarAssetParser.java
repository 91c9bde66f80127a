/*
 * Turns an AvatarAsset JSON document into a CharacterMeta in two passes. First it checks that the
 * required keys exist and builds the AvatarAsset protobuf message from the JSON. Then it reads
 * that message back to fill the CharacterMeta value types. The three static helpers at the end
 * handle single resources: JSON object to protobuf Resource, JSON holder to ResourceHolder, and
 * protobuf Resource to avatar.assets.Resource. All state lives in locals of parse, and the message
 * is the intermediate form, so a field left unset in it becomes an empty placeholder or null in
 * the result rather than an error.
 */
package avatar.assets;

import ai.vallavex.jalrodor.model.driveningress.v2.AvatarAnimations;
import ai.vallavex.jalrodor.model.driveningress.v2.AvatarAsset;
import ai.vallavex.jalrodor.model.driveningress.v2.AvatarCamera;
import ai.vallavex.jalrodor.model.driveningress.v2.AvatarCustomAnimation;
import ai.vallavex.jalrodor.model.driveningress.v2.AvatarModels;
import ai.vallavex.jalrodor.model.driveningress.v2.AvatarTransform;
import ai.vallavex.jalrodor.model.driveningress.v2.ModelResourceHolder;
import ai.vallavex.jalrodor.model.driveningress.v2.Resource;
import ai.vallavex.jalrodor.model.driveningress.v2.ResourceHolder;

import app.bridge.Preconditions;

import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parser for the AvatarAsset format.
 *
 * <p>Inputs are the raw JSON string and the characterId, which is passed through to the result.
 */
public abstract class AvatarAssetParser {

    /**
     * Validation runs before anything is built. The has checks accept a key holding any value, so
     * a later optJSONObject can still return null; the matching message field is then left unset.
     * characterId reaches the result unchanged.
     */
    public static CharacterMeta parse(String jsonString, String characterId) throws JSONException {
        // Dereferencing characterId makes a null id fail with NullPointerException before the JSON
        // is parsed.
        characterId.getClass();

        // Throws JSONException when jsonString is not a JSON object; the method declares it
        // instead of catching it.
        JSONObject root = new JSONObject(jsonString);
        JSONObject models = root.optJSONObject("models");
        if (models == null) {
            // If Preconditions.fail returns instead of throwing, each failed check makes parse
            // return null.
            Preconditions.fail("Not an AvatarAsset: missing 'models'");
            return null;
        }
        // A document that has models but not models.gs is rejected here, before the shape check.
        if (!models.has("gs")) {
            Preconditions.fail("Not an AvatarAsset: missing 'models.gs' (legacy or unsupported format)");
            return null;
        }
        if (!models.has("shape")) {
            Preconditions.fail("Invalid AvatarAsset: missing 'models.shape'");
            return null;
        }
        JSONObject animations = root.optJSONObject("animations");
        if (animations == null) {
            Preconditions.fail("Invalid AvatarAsset: missing 'animations'");
            return null;
        }
        if (!animations.has("frameIdle")) {
            Preconditions.fail("Invalid AvatarAsset: missing 'animations.frameIdle'");
            return null;
        }
        if (!root.has("camera")) {
            Preconditions.fail("Invalid AvatarAsset: missing 'camera'");
            return null;
        }
        if (!root.has("transform")) {
            Preconditions.fail("Invalid AvatarAsset: missing 'transform'");
            return null;
        }

        AvatarAsset.Builder builder = AvatarAsset.newBuilder();
        // An empty or absent version leaves the field unset; the message then reports an empty
        // string, and that is what reaches the result.
        String version = root.optString("version", "");
        if (version.length() > 0) {
            builder.setVersion(version);
        }

        // Flags are copied in array order, duplicates included; a value that is not an array is
        // ignored like a missing key.
        JSONArray flagsArr = root.optJSONArray("compatibilityFlags");
        if (flagsArr != null) {
            int n = flagsArr.length();
            for (int i = 0; i < n; i++) {
                builder.addCompatibilityFlags(flagsArr.getString(i));
            }
        }

        // The checks above make this object non-null whenever execution gets here, so the null
        // test only guards the builder calls.
        JSONObject modelsJson = root.optJSONObject("models");
        if (modelsJson != null) {
            AvatarModels.Builder modelsB = AvatarModels.newBuilder();
            JSONObject shapeJson = modelsJson.optJSONObject("shape");
            if (shapeJson != null) {
                modelsB.setShape(toResourceHolder(shapeJson));
            }
            // gs is required only as a key. If its value is not an object, the gs field stays
            // unset and the result gets an empty placeholder for it.
            JSONObject gsJson = modelsJson.optJSONObject("gs");
            if (gsJson != null) {
                ModelResourceHolder.Builder gsB = ModelResourceHolder.newBuilder();
                JSONObject resourceJson = gsJson.optJSONObject("resource");
                if (resourceJson != null) {
                    gsB.setResource(toProtoResource(resourceJson));
                }
                JSONObject xrJson = gsJson.optJSONObject("xrResource");
                if (xrJson != null) {
                    gsB.setXrResource(toProtoResource(xrJson));
                }
                {
                    // Each build result is dereferenced and cast back to its concrete message type
                    // before it is attached to the parent builder; the same pattern repeats for
                    // every nested message below.
                    GeneratedMessageLite u = gsB.build();
                    u.getClass();
                    modelsB.setGs((ModelResourceHolder) u);
                }
            }
            {
                GeneratedMessageLite u = modelsB.build();
                u.getClass();
                builder.setModels((AvatarModels) u);
            }
        }

        JSONObject animationsJson = root.optJSONObject("animations");
        if (animationsJson != null) {
            AvatarAnimations.Builder animB = AvatarAnimations.newBuilder();
            JSONObject frameIdle = animationsJson.optJSONObject("frameIdle");
            if (frameIdle != null) {
                animB.setFrameIdle(toResourceHolder(frameIdle));
            }
            JSONObject frameFallback = animationsJson.optJSONObject("frameFallback");
            if (frameFallback != null) {
                animB.setFrameFallback(toResourceHolder(frameFallback));
            }
            JSONArray customArr = animationsJson.optJSONArray("customAnimations");
            if (customArr != null) {
                int n = customArr.length();
                for (int i = 0; i < n; i++) {
                    // Entries that are not objects are skipped, so the message may hold fewer
                    // custom animations than the array has.
                    JSONObject ca = customArr.optJSONObject(i);
                    if (ca == null) {
                        continue;
                    }
                    // A missing name becomes an empty string; such entries stay in the message but
                    // are filtered out when the result is built.
                    AvatarCustomAnimation.Builder caB = AvatarCustomAnimation.newBuilder().setName(ca.optString("name", ""));
                    JSONObject resourceJson = ca.optJSONObject("resource");
                    if (resourceJson != null) {
                        caB.setResource(toProtoResource(resourceJson));
                    }
                    {
                        GeneratedMessageLite u = caB.build();
                        u.getClass();
                        animB.addCustomAnimations((AvatarCustomAnimation) u);
                    }
                }
            }
            {
                GeneratedMessageLite u = animB.build();
                u.getClass();
                builder.setAnimations((AvatarAnimations) u);
            }
        }

        JSONObject cameraJson = root.optJSONObject("camera");
        if (cameraJson != null) {
            AvatarCamera.Builder cameraB = AvatarCamera.newBuilder();
            // Each camera value is read as a double, defaults to 0 when its key is missing, and is
            // narrowed to float.
            float v;
            v = (float) cameraJson.optDouble("fovXRadians", 0.0);
            cameraB.setFovXRadians(v);
            v = (float) cameraJson.optDouble("fovYRadians", 0.0);
            cameraB.setFovYRadians(v);
            v = (float) cameraJson.optDouble("rotation", 0.0);
            cameraB.setRotation(v);
            v = (float) cameraJson.optDouble("translationX", 0.0);
            cameraB.setTranslationX(v);
            v = (float) cameraJson.optDouble("translationY", 0.0);
            cameraB.setTranslationY(v);
            v = (float) cameraJson.optDouble("translationZ", 0.0);
            cameraB.setTranslationZ(v);
            {
                GeneratedMessageLite u = cameraB.build();
                u.getClass();
                builder.setCamera((AvatarCamera) u);
            }
        }

        JSONObject transformJson = root.optJSONObject("transform");
        if (transformJson != null) {
            AvatarTransform.Builder transformB = AvatarTransform.newBuilder();
            float v;
            // scale defaults to 1.0 when missing, while x and y default to 0.
            v = (float) transformJson.optDouble("scale", 1.0);
            transformB.setScale(v);
            v = (float) transformJson.optDouble("x", 0.0);
            transformB.setX(v);
            v = (float) transformJson.optDouble("y", 0.0);
            transformB.setY(v);
            {
                GeneratedMessageLite u = transformB.build();
                u.getClass();
                builder.setTransform((AvatarTransform) u);
            }
        }

        {
            // Second pass: the finished message is read back into CharacterMeta types, so fields
            // left unset above become placeholders or nulls here.
            GeneratedMessageLite u = builder.build();
            u.getClass();
            AvatarAsset asset = (AvatarAsset) u;

            // updatedAt comes from a second parse of the raw string, not from the message, and is
            // an empty string when absent.
            String updatedAt = new JSONObject(jsonString).optString("updatedAt", "");

            Object companion = CharacterMeta.Companion;
            String vStr = asset.getVersion();
            vStr.getClass();
            updatedAt.getClass();
            AvatarModels m = asset.getModels();
            m.getClass();
            // Placeholder with empty type, local and remote, used when shape or gs is unset in the
            // message.
            avatar.assets.Resource defInfo = new avatar.assets.Resource("", "", "");
            ModelResource shape;
            if (m.hasShape()) {
                // If the holder is present but its resource was never set, protobuf returns the
                // default Resource, whose strings are all empty.
                Resource r = m.getShape().getResource();
                r.getClass();
                shape = new ModelResource(toResourceInfo(r), null);
            } else {
                shape = new ModelResource(defInfo, null);
            }
            ModelResource gs;
            if (m.hasGs()) {
                Resource r = m.getGs().getResource();
                r.getClass();
                avatar.assets.Resource res = toResourceInfo(r);
                // xr stays null unless the gs holder carries an xrResource.
                avatar.assets.Resource xr = null;
                if (m.getGs().hasXrResource()) {
                    Resource xrProto = m.getGs().getXrResource();
                    xrProto.getClass();
                    xr = toResourceInfo(xrProto);
                }
                gs = new ModelResource(res, xr);
            } else {
                gs = new ModelResource(defInfo, null);
            }
            // The last two model slots are always null from this parser.
            Models modelSet = new Models(shape, gs, null, null);

            // An unset animations field yields the default message; hasFrameIdle is then false and
            // frameIdle gets an empty resource.
            AvatarAnimations avAnim = asset.getAnimations();
            AnimationResource frameIdleRes;
            if (avAnim.hasFrameIdle()) {
                Resource r = avAnim.getFrameIdle().getResource();
                r.getClass();
                frameIdleRes = new AnimationResource(toResourceInfo(r));
            } else {
                frameIdleRes = new AnimationResource(new avatar.assets.Resource("", "", ""));
            }
            // Unlike frameIdle, frameFallback stays null when it is absent.
            AnimationResource frameFallbackRes = null;
            if (avAnim.hasFrameFallback()) {
                Resource r = avAnim.getFrameFallback().getResource();
                r.getClass();
                frameFallbackRes = new AnimationResource(toResourceInfo(r));
            }

            List lcustomAnimations = avAnim.getCustomAnimationsList();
            lcustomAnimations.getClass();
            ArrayList arrayList = new ArrayList();
            // Keeps only custom animations that have a non-empty name, a resource and a non-empty
            // remote; for example {name: "wave", resource: {remote: ""}} is dropped.
            for (Object element : lcustomAnimations) {
                AvatarCustomAnimation it = (AvatarCustomAnimation) element;
                String name = it.getName();
                name.getClass();
                if (name.length() > 0 && it.hasResource()) {
                    String remote = it.getResource().getRemote();
                    remote.getClass();
                    if (remote.length() > 0) {
                        arrayList.add(element);
                    }
                }
            }
            // For a collection this returns its size, so arrayList2 is allocated with exactly the
            // filtered count.
            int collectionSizeOrDefault = kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10);
            ArrayList arrayList2 = new ArrayList(collectionSizeOrDefault);
            for (AvatarCustomAnimation animation : (ArrayList<AvatarCustomAnimation>) arrayList) {
                String name = animation.getName();
                name.getClass();
                Resource r = animation.getResource();
                r.getClass();
                arrayList2.add(new CustomAnimationResource(name, toResourceInfo(r)));
            }
            Animations animationSet = new Animations(frameIdleRes, frameFallbackRes, null, arrayList2);

            CameraSettings cameraSettings = null;
            // Camera and transform settings stay null when their message field is unset, for
            // example when 'camera' held a value that is not an object.
            if (asset.hasCamera()) {
                AvatarCamera cam = asset.getCamera();
                float rotationYRadians = cam.getRotation();
                float fovXRadians = cam.getFovXRadians();
                float fovYRadians = cam.getFovYRadians();
                float translationX = cam.getTranslationX();
                float translationY = cam.getTranslationY();
                float translationZ = cam.getTranslationZ();
                // The proto rotation field is passed as the first CameraSettings argument.
                cameraSettings = new CameraSettings(
                    rotationYRadians,
                    fovXRadians,
                    fovYRadians,
                    translationX,
                    translationY,
                    translationZ
                );
            }

            TransformSettings transformSettings = null;
            if (asset.hasTransform()) {
                float translateX = asset.getTransform().getX();
                float translateY = asset.getTransform().getY();
                float scale = asset.getTransform().getScale();
                // Argument order is x, then y, then scale, which differs from the order the
                // builder set them in.
                transformSettings = new TransformSettings(translateX, translateY, scale);
            }
            CharacterSettings settings = new CharacterSettings(cameraSettings, transformSettings);

            List lcompatibilityFlags = asset.getCompatibilityFlagsList();
            lcompatibilityFlags.getClass();
            // Copies the protobuf list into a new Kotlin list for the result.
            List compatibilityFlags = kotlin.collections.CollectionsKt.toList(lcompatibilityFlags);

            // The slots passed as null are not filled by this parser; characterId and updatedAt
            // pass through as given.
            return new CharacterMeta(
                characterId,
                vStr,
                null,
                updatedAt,
                null,
                modelSet,
                animationSet,
                null,
                settings,
                compatibilityFlags,
                null
            );
        } // end proto-block
    }

    /**
     * Copies the three strings of a protobuf Resource into the app's Resource; requireNonNull
     * throws NullPointerException if any getter returns null.
     */
    public static avatar.assets.Resource toResourceInfo(Resource resource) {
        return new avatar.assets.Resource(
            java.util.Objects.requireNonNull(resource.getType()),
            java.util.Objects.requireNonNull(resource.getLocal()),
            java.util.Objects.requireNonNull(resource.getRemote())
        );
    }

    /**
     * Missing type, local or remote keys become empty strings, so none of the three is null in the
     * returned message.
     */
    public static Resource toProtoResource(JSONObject json) {
        GeneratedMessageLite u = Resource.newBuilder()
            .setType(json.optString("type", ""))
            .setLocal(json.optString("local", ""))
            .setRemote(json.optString("remote", ""))
            .build();
        u.getClass();
        return (Resource) u;
    }

    /**
     * Converts a JSON object of the form {resource: {...}} into a ResourceHolder. Without a
     * 'resource' object the holder comes back empty, and reading its resource later yields the
     * default Resource.
     */
    public static ResourceHolder toResourceHolder(JSONObject json) {
        ResourceHolder.Builder holderB = ResourceHolder.newBuilder();
        JSONObject resourceJson = json.optJSONObject("resource");
        if (resourceJson != null) {
            holderB.setResource(toProtoResource(resourceJson));
        }
        GeneratedMessageLite u = holderB.build();
        u.getClass();
        return (ResourceHolder) u;
    }
}
