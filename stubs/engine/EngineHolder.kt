// Stand-in for the Flutter loader's holder of its engine binding (the minified tree names it engine.EngineHolder).
package engine

class EngineHolder(@JvmField val binding: Any?)
