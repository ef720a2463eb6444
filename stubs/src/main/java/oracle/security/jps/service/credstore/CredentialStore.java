// Stand-in for Oracle JPS: the credential store, held in memory as maps of keys to credentials.
package oracle.security.jps.service.credstore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CredentialStore {

    private final Map<String, Map<String, Credential>> maps = new ConcurrentHashMap<>();

    // null when absent
    public Credential getCredential(String mapName, String key) {
        return maps.getOrDefault(mapName, Map.of()).get(key);
    }

    public void resetCredential(String mapName, String key, Credential credential) {
        maps.computeIfAbsent(mapName, name -> new ConcurrentHashMap<>()).put(key, credential);
    }

    public void deleteCredential(String mapName, String key) {
        Map<String, Credential> map = maps.get(mapName);
        if (map != null) {
            map.remove(key);
        }
    }
}
