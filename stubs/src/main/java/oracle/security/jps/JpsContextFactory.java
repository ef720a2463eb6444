// Stand-in for Oracle JPS: hands out the JVM's security context.
package oracle.security.jps;

public class JpsContextFactory {

    private static final JpsContextFactory FACTORY = new JpsContextFactory();

    private final JpsContext context = new JpsContext();

    public static JpsContextFactory getContextFactory() throws JpsException {
        return FACTORY;
    }

    // one context serves every name
    public JpsContext getContext(String name) throws JpsException {
        return context;
    }
}
