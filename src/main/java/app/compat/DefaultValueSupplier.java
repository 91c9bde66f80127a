/*
 * Lazy default-value factory: each instance fixes a kind at construction, and invoke builds or
 * looks up the value for that kind. The values range from a size constant and shared policy
 * singletons to named single-thread executors, a parsed JSON media type, a Unit serial descriptor
 * and an empty list. Because invoke creates executors and policy objects anew on every call,
 * callers that need one instance must keep the result.
 */
package app.compat;

import app.bridge.Preconditions;
import app.config.JsonMediaType;
import app.replay.view.ReplayFlags;
import app.serialization.CacheMode;
import app.serialization.NetworkMode;
import app.serialization.PriorityLevel;
import app.serialization.ThreadFactoryNames;
import app.serialization.TimeoutPolicy;

import cache.CacheFileUtils;

import checks.SerialNameChecks;

import collections.CollectionUtils;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.DescriptorImpl;
import descriptors.DescriptorKind;

import io.sentry.flutter.SentryFlutterPlugin;

import ir.cafebazaar.flutter_poolakey.PaymentActivity;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

import lists.EmptyListFactory;

import payment.PaymentListener;

import queue.SessionInfo;

import results.UnitValue;

import webview.channel.ThreadLimitPolicy;

public final class DefaultValueSupplier implements Function0 {
  public final int kind;

  @Override
  public Object invoke() {
    return switch (kind) {
      case 0 -> 33554432;
      case 1 -> NetworkMode.b;
      case 2 -> TimeoutPolicy.b;
      case 3 -> PriorityLevel.b;
      case 4 -> ThreadFactoryNames.b;
      case 5 -> CacheMode.b;
      case 6 ->
          Executors.newSingleThreadExecutor(new SessionInfo("BrimeLioNativeCrashThread"));
      case 7 -> new ThreadLimitPolicy(0);
      case 8 -> {
        AtomicBoolean active = ReplayFlags.active;
        yield Boolean.TRUE;
      }
      // Like kind 6, each call creates a new executor whose thread is not stopped here, so the
      // caller owns its shutdown.
      case 9 ->
          Executors.newSingleThreadScheduledExecutor(
              new SessionInfo("BrimeLioReplayThread"));
      case 10 -> SentryFlutterPlugin.a();
      case 11 -> SentryFlutterPlugin.b();
      case 12 -> {
        JsonMediaType e = null;
        try {
          Pattern pattern = JsonMediaType.pattern;
          // If parsing the media type throws, the error is swallowed and invoke returns null for
          // this kind.
          e = CacheFileUtils.parse("application/json; charset=utf-8");
        } catch (Throwable ignored) {
        }
        yield e;
      }
      case 13 -> {
        PaymentListener listener = PaymentActivity.M;
        yield UnitValue.INSTANCE;
      }
      case 14 -> new ThreadLimitPolicy(1);
      case 15 -> new ThreadLimitPolicy(2);
      case 16 -> new ThreadLimitPolicy(2);
      case 17 -> {
        var structureKind = DescriptorKind.UNIT;
        Descriptor[] typeParameters = new Descriptor[0];
        DescriptorImpl sd = null;
        // Applies the serial descriptor rules: a blank name or the CLASS kind is rejected through
        // Preconditions.fail, otherwise the descriptor takes its element count from a fresh
        // builder and has no type parameters.
        if (!SerialNameChecks.isBlank("kotlin.Unit")) {
          if (!structureKind.equals(DescriptorKind.CLASS)) {
            var descriptorBuilder = new DescriptorBuilder("kotlin.Unit");
            sd = new DescriptorImpl("kotlin.Unit", structureKind, descriptorBuilder.elements.size(), CollectionUtils.toList(typeParameters), descriptorBuilder);
          } else {
            Preconditions.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
          }
        } else {
          Preconditions.fail("Blank serial names are prohibited");
        }
        yield sd;
      }
      // Every kind not listed above, including negative ones, yields a new empty list.
      default -> EmptyListFactory.of(new ArrayList<>(0));
    };
  }

  public DefaultValueSupplier(int kind) {
    this.kind = kind;
  }
  public DefaultValueSupplier(int kind, Object x) {
    this.kind = kind;
  }
}
