package io.sentry.android.core;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import app.intent.StoreIntentChannel;

import io.flutter.embedding.engine.systemchannels.KeyEventChannel;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.sentry.IScope;
import io.sentry.PropagationContext;
import io.sentry.Scope;

// Callback that runs one of several small handlers, selected by u, on the object held in v.
public final class n1_2
implements MethodChannel.MethodCallHandler, Runnable, BasicMessageChannel.Reply<Object>, Scope.IWithPropagationContext
{
    public final int u;
    public final Object v;

    /**
     * kind tells which interface method this instance serves; each method casts v to its own type,
     * so v must match the kind.
     */
    public n1_2(int kind, Object target) {
        this.u = kind;
        this.v = target;
    }

  @Override
  public final void onMethodCall(MethodCall call, MethodChannel.Result result) {
      // Kind 18: the app.channel.store_intent handler; v is its StoreIntentChannel.
      StoreIntentChannel owner = (StoreIntentChannel) v;
      // Only openStore is handled; every other method answers notImplemented.
      if (!call.method.equals("openStore")) {
          result.notImplemented();
          return;
      }
      // Opens this app's page in the store app named by "package", or in any app that handles it.
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.activity.getPackageName()));
      String storePackage = call.argument("package");
      // Without a package the intent is left to whichever app resolves market links.
      if (storePackage != null) {
          intent.setPackage(storePackage);
      }
      owner.activity.startActivity(intent);
      result.success(true);
  }

  // Kind 22: the channel task posted to its serial executor runs there.
  @Override
  public final void run() {
      ((tasks.ChannelTask) v).run();
  }

  // Kind 13: the flutter/keyevent reply; tells v whether the framework handled the event.
  @Override
  public final void reply(Object message) {
      // A null reply or unreadable JSON counts as not handled; v is told the outcome either way.
      boolean isEventHandled = false;
      try {
          if (message != null) {
              isEventHandled = ((org.json.JSONObject) message).getBoolean("handled");
          }
      } catch (org.json.JSONException e) {
          Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
      }
      ((KeyEventChannel.EventResponseHandler) v).onFrameworkResponse(isEventHandled);
  }

  // Kind 10: starting a new trace; v's scope takes a fresh propagation context.
  @Override
  public final void accept(PropagationContext propagationContext) {
      ((IScope) v).setPropagationContext(new PropagationContext());
  }
}
