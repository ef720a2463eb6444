/*
 * Declares the management interface whose three getters a JMX client reads as attributes. Each
 * getter's description text is looked up by key in the Messages bundle family rather than written
 * inline.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.Map;

import oracle.as.jmx.framework.annotations.Description;

@Description(resourceKey="EMIntRuntimeMXBean.description", resourceBundleBaseName="oracle.sysman.emdrep.mbeans.Messages")
public interface EMIntRuntimeMXBean
{
  @Description(resourceKey="EMIntRuntimeMXBean.getName.description", resourceBundleBaseName="oracle.sysman.emdrep.mbeans.Messages")
  public String getName()
    throws Exception;

  @Description(resourceKey="EMIntRuntimeMXBean.getEMTargetType.description", resourceBundleBaseName="oracle.sysman.emdrep.mbeans.Messages")
  public String getEMTargetType()
    throws Exception;

  /**
   * Under MXBean type mapping, a Map<String, String> reaches clients as tabular key/value rows.
   */
  @Description(resourceKey="EMIntRuntimeMXBean.getEMInstanceProperties.description", resourceBundleBaseName="oracle.sysman.emdrep.mbeans.Messages")
  public Map<String, String> getEMInstanceProperties()
    throws Exception;
}
