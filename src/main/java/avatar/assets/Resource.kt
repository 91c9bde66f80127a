/*
 * Plain value of three strings (type, local and remote), compared field by field as a data class.
 */
package avatar.assets

data class Resource(
    val type: String,
    val local: String,
    val remote: String,
)
