// Stand-in for Play services' DynamiteModule.VersionPolicy.IVersions: the local and remote versions of a module.
package moduleloading;

import android.content.Context;

public interface ComponentLoader {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
