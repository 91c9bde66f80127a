/*
 * Wraps one of two File checks as a Function1, so the check can be passed wherever a one-argument
 * function is expected.
 */
package avatar.assets

import java.io.File

class FileProbe(private val kind: Int) : Function1<File, Any> {
    /**
     * Kinds 0 and 2 return the Boolean from isFile, and every other kind returns the Long from
     * length(), so callers must cast the result according to kind.
     */
    override fun invoke(p1: File): Any =
        when (kind) {
            0, 2 -> p1.isFile
            else -> p1.length()
        }

    companion object {
        val IS_FILE = FileProbe(0)
        val FILE_LENGTH = FileProbe(1)
        val IS_FILE_ALT = FileProbe(2)
        val FILE_LENGTH_ALT = FileProbe(3)
    }
}
