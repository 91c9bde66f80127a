// Stands in for the context a minified exemplar dispatcher records with, as the tree names it.
package store

class ContextStore
