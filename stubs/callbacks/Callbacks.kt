// Stands in for Play services binder callbacks (not served): TaskCallback, the IBinder a remote call
// answers through, completing its task source; and HandlerCallback, a handler installed on a channel.
package callbacks

import android.os.Binder
import com.google.android.gms.tasks.TaskCompletionSource

class TaskCallback(@JvmField val completionSource: TaskCompletionSource<*>) : Binder()

class HandlerCallback(@JvmField val kind: Int, @JvmField val owner: Any)
