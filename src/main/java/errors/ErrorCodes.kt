package errors

import app.avatar.AvatarDataException
import app.avatar.AvatarDownloadException
import app.avatar.AvatarFormatException
import app.avatar.AvatarNetworkException
import app.avatar.NamedEntity

/** The error code an avatar load failure is answered with on the method channel. */
fun NamedEntity.toErrorCode(): String = when (this) {
    // metricLabel lowercases these codes, so a network failure's metric label is network_failed;
    // any kind not listed maps to OPERATION_FAILED.
    AvatarNetworkException.NETWORK_FAILED -> "NETWORK_FAILED"
    AvatarDataException.INVALID_AVATAR -> "INVALID_AVATAR"
    AvatarDownloadException.DOWNLOAD_FAILED -> "DOWNLOAD_FAILED"
    AvatarFormatException.FORMAT_INCOMPATIBLE -> "FORMAT_INCOMPATIBLE"
    else -> "OPERATION_FAILED"
}
