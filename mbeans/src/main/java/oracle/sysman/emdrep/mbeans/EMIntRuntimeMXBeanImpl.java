/*
 * Implements the interface with fixed answers: a constant name, a constant target type and a newly
 * built properties map on each call.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.HashMap;
import java.util.Map;

import oracle.as.jmx.framework.util.RuntimeMBeanSupport;

public class EMIntRuntimeMXBeanImpl extends RuntimeMBeanSupport
  implements EMIntRuntimeMXBean
{
  @Override
  public String getName()
    throws Exception
  {
    return "em";
  }

  @Override
  public String getEMTargetType()
    throws Exception
  {
    return "j2ee_application";
  }

  @Override
  public Map<String, String> getEMInstanceProperties()
    throws Exception
  {
    // A new map per call means a client that alters the result cannot change what later calls
    // return.
    Map<String, String> emProps = new HashMap<>(1);
    emProps.put("isOracleInternal", "true");

    emProps.put("isEMApp", "true");

    return emProps;
  }
}
