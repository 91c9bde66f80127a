// Stand-in (unidentified library type): a type reference wrapping another.
package wrappers

import typing.TypeRef

class WrappedType(val inner: TypeRef) : TypeRef
