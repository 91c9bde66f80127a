/*
 * Four log levels, declared from ALL through WARNING and ERROR to OFF.
 */
package app.avatar;

public enum LogLevel {
    ALL,
    WARNING,
    ERROR,
    OFF
}
