// Stand-in for a minified one-value holder the tree names app.bridge.ValueHolder (a reference to a library object).
package app.bridge

class ValueHolder(@JvmField var value: Any?)
