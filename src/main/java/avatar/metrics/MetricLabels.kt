package avatar.metrics

import app.avatar.NamedEntity
import errors.toErrorCode

/** The `result` label a failed load's latency metric carries, e.g. "network_failed". */
fun metricLabel(code: NamedEntity): String = code.toErrorCode().lowercase()
