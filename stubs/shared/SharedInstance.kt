// Stands in for the shared instance holder (unidentified library) PlayerDispatcher's companion keeps.
package shared

class SharedInstance
