// Stand-in for a library-internal holder that the minified tree names controllers.ParentController (its identity is
// lost).
package controllers;

public interface ParentController {
    boolean isActive();

    void refresh();
}
