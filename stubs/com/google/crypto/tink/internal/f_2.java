// Stand-in for a minified Play services measurement holder the tree names com.google.crypto.tink.internal.f_2 (a name
// collision, not a Tink class): the component it holds (u).
package com.google.crypto.tink.internal;

public class f_2 {
    public Object u;
}
