// Stand-in for a Firebase Messaging internal the minified tree names push.MessagingOptions (its identity is
// lost; only its type is used).
package push;

public interface MessagingOptions {
}
