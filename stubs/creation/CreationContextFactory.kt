// Stands in for datatransport's CreationContextFactory (not on Maven Central).
package creation

class CreationContextFactory
