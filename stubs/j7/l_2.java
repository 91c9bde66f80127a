// Stand-in for an unidentified library's unchecked exception, under the minified name the tree uses (only an
// outlined throw helper builds it from a message).
package j7;

public class l_2 extends RuntimeException {
    public l_2(String message) {
        super(message);
    }
}
