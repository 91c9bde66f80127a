// Stand-in for the decode options handed to Flutter's default image decoder (the tree's
// MultiHandler.decodeImage takes them and does not read them).
package a2;

public final class c0_2 {}
