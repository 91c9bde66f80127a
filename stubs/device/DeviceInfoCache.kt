// Stands in for a minified cache the tree names device.DeviceInfoCache (ComponentHandler.buildDebugMeta takes one).
package device

class DeviceInfoCache
