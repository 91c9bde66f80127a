package app.device;

import app.avatar.AvatarHandle;

import java.util.Map;

/**
 * Device and app attributes collected once at telemetry start (name to typed value).
 */
public final class DeviceInfoCache {
    /**
     * Volatile, so an assigned map is seen by every thread. It is null until assigned.
     */
    public static volatile Map<String, AvatarHandle> attributes;
}
