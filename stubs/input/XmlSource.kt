// Stands in for the input stream of a manifest as the minified tree names it.
package input

abstract class XmlSource : java.io.InputStream()
