/*
 * Predicate matching weak references whose referent equals the given view; cleared references
 * never match.
 */
package io.sentry.android.replay

import android.view.View
import java.lang.ref.WeakReference

internal class ViewReferenceMatcher(
    private val view: View
) : (WeakReference<*>) -> Boolean {
    override fun invoke(weakRef: WeakReference<*>) = weakRef.get() == view
}
