// Stand-in for Play services' parcel helper class (its class-init marker).
package smsretriever;

public final class ParcelSupport {
    public static final int flag = 0;
}
