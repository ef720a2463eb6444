/*
 * Japanese description texts for the bean annotations, keyed exactly as in the base Messages table
 * and found by ResourceBundle for Japanese locales through the _ja class suffix.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_ja extends ListResourceBundle
{
  /**
   * The thirteen rows mirror the base table key for key, so a lookup for any of them ends in this
   * bundle.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "XMLプロパティ・ファイルの管理に使用される構成MBean" }, { "PropertyConfigMXBean.setProperty.description", "パラメータとして渡された新しい値のキーによって識別されるプロパティを設定し、以前のプロパティ値またはNULL(定義されていない場合)を返します。" }, { "PropertyConfigMXBean.key.description", "プロパティを識別する文字列値" }, { "PropertyConfigMXBean.value.description", "特定のプロパティに関連付けられている値" }, { "PropertyConfigMXBean.getProperty.description", "キー・パラメータによって識別されるプロパティの値を返します" }, { "PropertyConfigMXBean.deleteProperty.description", "キーによって識別されるプロパティを削除し、以前のプロパティ値またはNULL(定義されていない場合)を返します。" }, { "PropertyConfigMXBean.getKeys.description", "現在定義されているすべてのプロパティのキーを返します" }, { "PropertyConfigMXBean.getValues.description", "現在定義されているすべてのプロパティの値を返します" }, { "PropertyConfigMXBean.getProperties.description", "キー/値ペアのアソシエーションとして現在定義されているプロパティが含まれるマップを返します" }, { "EMIntRuntimeMXBean.description", "EM内部情報の格納に使用するランタイムMBean" }, { "EMIntRuntimeMXBean.getName.description", "アプリケーション名" }, { "EMIntRuntimeMXBean.getEMTargetType.description", "EMターゲット・タイプ" }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "EMインスタンス・プロパティ" } };

  /**
   * ListResourceBundle reads this table once into its own map.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
