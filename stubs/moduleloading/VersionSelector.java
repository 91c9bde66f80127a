// Stand-in for Play services' DynamiteModule.VersionPolicy: picks the local or remote copy of a module.
package moduleloading;

import android.content.Context;

import moduleinfo.SupportInfo;

public interface VersionSelector {
    SupportInfo selectModule(Context context, String moduleId, ComponentLoader loader);
}
