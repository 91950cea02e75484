/*
 * A fixed list of report reasons, each carrying the string id of its request.
 */
package app.model

/**
 * The reasons a comment can be reported for. [id] is what the report request sends; [label] is
 * filled from the strings report_A to report_E when the report dialog opens.
 */
enum class ReportReason(@JvmField val id: String) {
    REASON_A("1"),
    REASON_B("2"),
    REASON_C("3"),
    REASON_D("4"),
    REASON_E("5");

    /**
     * Null until the dialog sets it.
     */
    var label: String? = null
}
