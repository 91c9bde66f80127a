/*
 * Model resources: a required shape and gsStandard, plus optional gsHigh and gsUltra entries that
 * default to null.
 */
package avatar.assets

data class Models(
    val shape: ModelResource,
    val gsStandard: ModelResource,
    val gsHigh: ModelResource? = null,
    val gsUltra: ModelResource? = null,
)
