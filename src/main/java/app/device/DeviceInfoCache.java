package app.device;

import java.util.Map;

/**
 * Device and app attributes collected once at telemetry start (name to typed value).
 */
public final class DeviceInfoCache {
    public static volatile Map attributes;
}
