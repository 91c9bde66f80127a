// Stands in for the view delegate (unidentified library) that PlayerDispatcher kind 9 pairs with a handler channel.
package delegates

class ViewDelegate
