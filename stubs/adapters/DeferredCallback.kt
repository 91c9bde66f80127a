// Stand-in for the callback class of androidx concurrent-futures' Deferred.asListenableFuture (its tag while it registers).
package adapters

class DeferredCallback
