/*
 * Names the two ways an error may be handled: discarded or recovered from.
 */
package app.log;

/** 错误处理策略 */
public enum ErrorPolicy {
  OnErrorDiscard,
  OnErrorRecover
}
