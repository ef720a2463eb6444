// Stand-in for Oracle's JMX framework: names the resource that describes an MBean, attribute or operation.
package oracle.as.jmx.framework.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Description {

    String resourceKey();

    String resourceBundleBaseName();
}
