// Stand-in for the session-replay SDK's screen-change check (its Android part is not served): a call that
// tells whether the screen changed while a screenshot was taken.
package replay

typealias ScreenCheck = () -> Any?
