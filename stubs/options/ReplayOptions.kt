// Stand-in for an options object of the analytics SDK's Android config that its Flutter plugin sets (not
// served): whether it is on, and its buffer limit.
package options

class ReplayOptions {
    @JvmField var enabled = false
    @JvmField var bufferLimit = 0
}
