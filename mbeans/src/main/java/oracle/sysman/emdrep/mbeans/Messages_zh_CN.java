/*
 * Supplies the zh_CN texts for the same thirteen description keys, which ResourceBundle finds
 * through the locale suffix in the class name.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_zh_CN 
  extends ListResourceBundle
{
  @Override
  public Object[][] getContents() {
    // Hands back the static array directly; the base class copies its pairs into a map on first
    // lookup, so later edits to the array go unseen.
    return messages_;
  }
  
  /**
   * Rows are {key, text} pairs whose keys must match the requested key exactly, including the
   * ".description" suffix.
   */
  private static final Object[][] messages_ = { 
    {"PropertyConfigMXBean.description", 
    "用于管理 XML 属性文件的配置 MBean" }, 
    {"PropertyConfigMXBean.setProperty.description", 
    "将由关键字标识的属性设置为作为参数传递的新值, 并返回此属性以前的值, 如果未定义以前的值, 则返回空值。" }, 
    {"PropertyConfigMXBean.key.description", 
    "用于标识属性的字符串值" }, 
    {"PropertyConfigMXBean.value.description", 
    "与给定属性关联的值" }, 
    {"PropertyConfigMXBean.getProperty.description", 
    "返回由此关键字参数标识的属性的值" }, 
    {"PropertyConfigMXBean.deleteProperty.description", 
    "删除由关键字标识的属性并返回此属性以前的值, 如果未定义以前的值, 则返回空值。" }, 
    {"PropertyConfigMXBean.getKeys.description", 
    "返回所有当前已定义属性的关键字" }, 
    {"PropertyConfigMXBean.getValues.description", 
    "返回所有当前已定义属性的值" }, 
    {"PropertyConfigMXBean.getProperties.description", 
    "返回包含当前定义为关键字/值对关联的属性的映射" }, 
    {"EMIntRuntimeMXBean.description", 
    "用于存储 EM 内部信息的运行时 MBean" }, 
    {"EMIntRuntimeMXBean.getName.description", 
    "应用程序名称" }, 
    {"EMIntRuntimeMXBean.getEMTargetType.description", 
    "EM 目标类型" }, 
    {"EMIntRuntimeMXBean.getEMInstanceProperties.description", 
    "EM 实例属性" } };
}
