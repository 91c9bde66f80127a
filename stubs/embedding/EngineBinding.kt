// Stand-in for the Flutter loader's binding to the engine's JNI (the minified tree names it embedding.EngineBinding).
package embedding

import io.flutter.embedding.engine.FlutterJNI

class EngineBinding(@JvmField val flutterJni: FlutterJNI)
