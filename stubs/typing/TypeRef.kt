// Stand-in (unidentified library type): a type reference that a wrapper may wrap.
package typing

interface TypeRef
