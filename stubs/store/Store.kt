// Stands in for the store types (unidentified library) PlayerDispatcher's kind 21 pairs with its lock registry.
package store

class Store

interface StoreProvider
