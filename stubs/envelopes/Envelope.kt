// Stands in for the value a minified exemplar dispatcher records, as the tree names it.
package envelopes

class Envelope
