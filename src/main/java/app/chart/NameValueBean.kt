/*
 * Immutable pair of name and value strings, with a custom text form.
 */
package app.chart

data class NameValueBean(
    val name: String,
    val value: String
) {
    override fun toString(): String {
        return "GeneralBean(name=$name, value=$value)"
    }
}
