// Stand-in for a Flutter plugin's holder of its method channel (set while attached to an engine), through
// which it sends calls to the Dart side.
package bridge

import io.flutter.plugin.common.MethodChannel

class ChannelSender(@JvmField var channel: MethodChannel?)
