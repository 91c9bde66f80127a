/*
 * Declares one check that decides whether a given View matches.
 */
package db;

import android.view.View;

public interface ViewPredicate {
    boolean test(View view);
}
