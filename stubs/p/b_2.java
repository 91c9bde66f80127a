// Stand-in for androidx.activity's ActivityResultCallback (not on Maven Central).
package p;

public interface b_2 {
    void onActivityResult(Object result);
}
