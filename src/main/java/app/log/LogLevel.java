/*
 * Log levels ordered from most detailed to LevelNone, which comes last.
 */
package app.log;

/** 日志层级 */
public enum LogLevel {
  LevelDebug,
  LevelInfo,
  LevelWarning,
  LevelError,
  LevelNone
}
