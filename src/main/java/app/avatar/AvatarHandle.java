/*
 * Empty abstract type with no members, usable only through subclasses.
 */
package app.avatar;

public abstract class AvatarHandle {}
