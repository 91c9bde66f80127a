// Stand-in for the image_picker_android plugin (io.flutter.plugins.imagepicker.ImagePickerPlugin, a Flutter
// plugin host): Dart's ImagePickerApi.pickImages from the gallery opens the system picker, and its activity
// result is copied into the cache by ImagePickerUtils.copyUriToCacheFile, the path going back to Dart. Pigeon's
// own types are read as the plain values they carry (a class as its field list, an enum as its index). The
// camera, resizing and multiple picks are not in the project's classes and are not served here.
package io.flutter.plugins.imagepicker;

import android.app.Activity;
import android.content.Intent;

import imagepicker.util.ImagePickerUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.common.StandardMessageCodec;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ImagePickerPlugin implements FlutterPlugin, ActivityAware, PluginRegistry.ActivityResultListener {
    static final int REQUEST_CODE_CHOOSE_IMAGE_FROM_GALLERY = 2342;

    private ActivityPluginBinding activityBinding;
    private BasicMessageChannel.Reply<Object> pendingReply;

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        StandardMessageCodec codec = new StandardMessageCodec() {
            @Override
            protected Object readValueOfType(byte type, ByteBuffer buffer) {
                return (type & 0xff) >= 128 ? readValue(buffer) : super.readValueOfType(type, buffer);
            }
        };
        new BasicMessageChannel<>(binding.getBinaryMessenger(), "dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages", codec, null)
                .setMessageHandler((message, reply) -> {
                    // [SourceSpecification [type, camera], ImageSelectionOptions, GeneralOptions]; type 1 is the gallery
                    if (((Number) ((List<?>) ((List<?>) message).get(0)).get(0)).intValue() != 1) {
                        reply.reply(Arrays.asList("unsupported", "Only the gallery is served by this stand-in.", null));
                        return;
                    }
                    if (pendingReply != null) {
                        // one pick at a time: the pending call still gets its result
                        reply.reply(Arrays.asList("already_active", "Image picker is already active", null));
                        return;
                    }
                    pendingReply = reply;
                    Intent pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
                    activityBinding.getActivity().startActivityForResult(pickImageIntent, REQUEST_CODE_CHOOSE_IMAGE_FROM_GALLERY);
                });
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {}

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        activityBinding = binding;
        binding.addActivityResultListener(this);
    }

    @Override
    public void onDetachedFromActivity() {
        activityBinding.removeActivityResultListener(this);
        activityBinding = null;
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE_CHOOSE_IMAGE_FROM_GALLERY || pendingReply == null) {
            return false;
        }
        BasicMessageChannel.Reply<Object> reply = pendingReply;
        pendingReply = null;
        if (resultCode != Activity.RESULT_OK || data == null) {
            // cancelled: no image
            reply.reply(Collections.singletonList(Collections.emptyList()));
            return true;
        }
        String path = ImagePickerUtils.copyUriToCacheFile(activityBinding.getActivity(), data.getData());
        reply.reply(path == null
                ? Arrays.asList("no_valid_image_uri", "Cannot find the selected image.", null)
                : Collections.singletonList(Collections.singletonList(path)));
        return true;
    }
}
