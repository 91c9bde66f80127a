// Stands in for the debug switch of a minified logger the tree names executor.ReplayErrors.
package executor

class ReplayErrors(@JvmField var enabled: Boolean)
