// Stand-in for Play services' DynamiteModule.VersionPolicy.SelectionResult.
package moduleinfo;

public final class SupportInfo {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
