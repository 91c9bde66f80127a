package app.avatar

/** AvatarSdk's setup state; a failed setup goes back to UNINITIALIZED so it can be retried. */
internal enum class InitState { UNINITIALIZED, INITIALIZING, INITIALIZED }
