/*
 * Management interface whose operations report agent registration and the unsecure listen port as
 * string maps.
 */
package oracle.sysman.emsecmbeans;

import java.util.HashMap;

public interface RegisterAgentMXBean
{
  public HashMap<String, String> registerAgent(String agentHost, Integer agentPort, String version) throws Exception;
  public HashMap<String, String> getUnsecurePort(String agentHost);
}
