// Stand-in for Flutter's io.flutter.plugin.text.ProcessTextPlugin (Flutter embedding): the handler of the
// engine's flutter/processtext channel (the tree's PlayerDispatcher kind 1, which holds the package
// manager first and this plugin second). It lists the activities that process text and starts one for a
// result, answered when the activity result comes back.
package io.flutter.plugin.text;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.media.player.PlayerDispatcher;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessTextPlugin implements FlutterPlugin, ActivityAware, PluginRegistry.ActivityResultListener {
    private final PackageManager packageManager;
    private final Map<Integer, MethodChannel.Result> requestsByCode = new HashMap<>();
    private Map<String, ResolveInfo> resolveInfosById;
    private ActivityPluginBinding activityBinding;

    public ProcessTextPlugin(PlayerDispatcher processTextChannel) {
        packageManager = (PackageManager) processTextChannel.first;
        processTextChannel.second = this;
    }

    public Map<String, String> queryTextActions() {
        Map<String, String> result = new HashMap<>();
        resolveInfosById = new HashMap<>();
        Intent intent = new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain");
        List<ResolveInfo> infos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo info : infos) {
            String id = info.activityInfo.name;
            resolveInfosById.put(id, info);
            result.put(id, info.loadLabel(packageManager).toString());
        }
        return result;
    }

    public void processTextAction(String id, String text, boolean readOnly, MethodChannel.Result result) {
        if (activityBinding == null) {
            result.error("error", "Plugin not bound to an Activity", null);
            return;
        }
        if (resolveInfosById == null) {
            result.error("error", "Can not process text actions before calling queryTextActions", null);
            return;
        }
        ResolveInfo info = resolveInfosById.get(id);
        if (info == null) {
            result.error("error", "Text processing activity not found", null);
            return;
        }
        int requestCode = result.hashCode();
        requestsByCode.put(requestCode, result);
        Intent intent = new Intent()
                .setClassName(info.activityInfo.packageName, info.activityInfo.name)
                .setAction(Intent.ACTION_PROCESS_TEXT)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_PROCESS_TEXT, text)
                .putExtra(Intent.EXTRA_PROCESS_TEXT_READONLY, readOnly);
        activityBinding.getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
        MethodChannel.Result result = requestsByCode.remove(requestCode);
        if (result == null) {
            return false;
        }
        String processed = resultCode == Activity.RESULT_OK && intent != null ? intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT) : null;
        result.success(processed);
        return true;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {}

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
}
