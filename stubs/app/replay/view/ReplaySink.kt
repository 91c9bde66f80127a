// Stand-in for the session-replay SDK's snapshot sender type as its replay session holds it (its Android part
// is not served; nothing here calls it).
package app.replay.view

interface ReplaySink
