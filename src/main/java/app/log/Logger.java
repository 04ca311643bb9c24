package app.log;

/** 日志输出与错误处理策略回调 */
public interface Logger {

  /**
   * 带层级的输出日志
   *
   * @param level 日志层级
   * @param function 所属功能
   * @param line 日志所属行数
   * @param fileName 日志所属文件
   * @param format 日志内容
   */
  void log(LogLevel level, String function, int line, String fileName, String format);

  /**
   * 根据标识返回错误处理策略
   *
   * @param category 标识
   */
  ErrorPolicy getLogger(String category);

  /**
   * 根据标识返回错误处理策略
   *
   * @param category 标识
   */
  ErrorPolicy getCategoryLogger(String category);
}
