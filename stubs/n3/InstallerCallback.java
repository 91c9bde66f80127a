// Stands in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback (not on Maven Central) as
// the minified code implements it.
package n3;

public interface InstallerCallback {
    void onDiagnosticReceived();

    void onResultReceived(int reason, Object element);
}
