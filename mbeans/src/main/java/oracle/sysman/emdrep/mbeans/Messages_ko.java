/*
 * Korean description texts under the same keys as the base Messages table, found by ResourceBundle
 * for locales whose language is ko, such as ko_KR, through the _ko class suffix.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_ko extends ListResourceBundle
{
  /**
   * Every key in the base table appears here once. A key missing here would resolve to the base
   * text through the parent bundle.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "XML 속성 파일을 관리하는 데 사용되는 구성 MBean입니다." }, { "PropertyConfigMXBean.setProperty.description", "키로 식별된 속성을 매개변수로 전달되는 새 값으로 설정하고, 속성의 이전 값을 반환하거나 이전 값이 정의되지 않은 경우 널을 반환합니다." }, { "PropertyConfigMXBean.key.description", "속성을 식별하는 문자열 값입니다." }, { "PropertyConfigMXBean.value.description", "제공된 속성과 연관된 값입니다." }, { "PropertyConfigMXBean.getProperty.description", "키 매개변수로 식별되는 속성에 대한 값을 반환합니다." }, { "PropertyConfigMXBean.deleteProperty.description", "키로 식별된 속성을 삭제하고, 속성의 이전 값을 반환하거나 이전 값이 정의되지 않은 경우 널을 반환합니다." }, { "PropertyConfigMXBean.getKeys.description", "현재 정의된 모든 속성의 키를 반환합니다." }, { "PropertyConfigMXBean.getValues.description", "현재 정의된 모든 속성에 대한 값을 반환합니다." }, { "PropertyConfigMXBean.getProperties.description", "현재 정의된 속성을 포함하는 맵을 키/값 쌍 연관으로 반환합니다." }, { "EMIntRuntimeMXBean.description", "EM 내부 정보를 저장하는 데 사용되는 런타임 MBean입니다." }, { "EMIntRuntimeMXBean.getName.description", "응용 프로그램 이름입니다." }, { "EMIntRuntimeMXBean.getEMTargetType.description", "EM 대상 유형입니다." }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "EM 인스턴스 속성입니다." } };

  /**
   * Read once by ListResourceBundle on the first key lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
