// Stand-in for a library-internal holder that the minified tree names controllers.ChildController (its identity is
// lost): a controller's link to its parent.
package controllers;

public class ChildController {
    public final ParentController parent;

    public ChildController(ParentController parent) {
        this.parent = parent;
    }
}
