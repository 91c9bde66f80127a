// Stands in for datatransport's MetadataBackendRegistry (com.google.android.datatransport, not on Maven
// Central): the transport backends of an app, made with its creation-context factory.
package backend

import android.content.Context

class MetadataBackendRegistry(@JvmField val context: Context, @JvmField val creationContextFactory: Any)
