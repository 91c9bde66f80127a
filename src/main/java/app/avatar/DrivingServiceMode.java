/*
 * Three driving modes, held by Configuration2 and compared there by reference.
 */
package app.avatar;

public enum DrivingServiceMode {
	DIRECT,
	BACKEND,
	RTC
}
