// Stand-in for an unidentified library holder (ProviderTask kind 10 reads it): the client it holds.
package common

class ClientProvider(val client: Any?)
