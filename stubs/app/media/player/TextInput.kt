// Stands in for Flutter's text input channel values as the minified tree names them: the editing state
// (PlayerSurface: text, composing span and selection), the client configuration (InputConfiguration, with the autofill
// state holder) and the bounds finder of TextInputPlugin.setEditableSizeAndTransform (Matrix: widens
// [minX, maxX, minY, maxY] by each transformed point).
package app.media.player

data class PlayerSurface(@JvmField val text: String, @JvmField val spanStart: Int, @JvmField val spanEnd: Int,
    @JvmField val selectionStart: Int, @JvmField val selectionEnd: Int)

class InputConfiguration(@JvmField val stateHolder: StateHolder?) {
    class StateHolder(@JvmField val state: Any?)
}

class Matrix(private val isAffine: Boolean, private val matrix: DoubleArray, private val minMax: DoubleArray) {
    fun includePoint(x: Double, y: Double) {
        val w = if (isAffine) 1.0 else 1.0 / (matrix[3] * x + matrix[7] * y + matrix[15])
        val tx = (matrix[0] * x + matrix[4] * y + matrix[12]) * w
        val ty = (matrix[1] * x + matrix[5] * y + matrix[13]) * w
        if (tx < minMax[0]) minMax[0] = tx else if (tx > minMax[1]) minMax[1] = tx
        if (ty < minMax[2]) minMax[2] = ty else if (ty > minMax[3]) minMax[3] = ty
    }
}
