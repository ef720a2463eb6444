// Stand-in for WebLogic's Server and SSL configuration MBeans, registered by the AdminServer example.
package weblogic.management.configuration;

public class ListenPort implements ListenPortMBean {

    private final Integer listenPort;

    public ListenPort(Integer listenPort) {
        this.listenPort = listenPort;
    }

    public Integer getListenPort() {
        return listenPort;
    }
}
