// Stand-in (unidentified library type behind MediaHelper.logsTable): a column mapper chosen by kind.
package mapping

class ColumnMapper(val kind: Int)
