// Stand-in for androidx profileinstaller's DiagnosticsCallback.
package profiling;

public interface DiagnosticsListener {
    void onDiagnostic();

    void onResult(int code, Object data);
}
