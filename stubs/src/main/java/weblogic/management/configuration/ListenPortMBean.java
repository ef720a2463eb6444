// Stand-in for WebLogic's Server and SSL configuration MBeans: the one attribute that the console reads.
package weblogic.management.configuration;

public interface ListenPortMBean {

    Integer getListenPort();
}
