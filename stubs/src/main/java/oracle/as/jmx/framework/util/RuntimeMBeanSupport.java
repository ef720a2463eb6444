// Stand-in for Oracle's JMX framework: the base class of runtime MBeans. The subclass is served as a standard
// MBean through the *MXBean interface that it implements, and each @Description on that interface gives the text
// from its resource bundle in the JVM's default locale.
package oracle.as.jmx.framework.util;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.InvalidAttributeValueException;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanOperationInfo;
import javax.management.ReflectionException;
import javax.management.StandardMBean;

import oracle.as.jmx.framework.annotations.Description;

public class RuntimeMBeanSupport implements DynamicMBean {

    private final StandardMBean mbean;

    public RuntimeMBeanSupport() {
        Class<?> type = Arrays.stream(getClass().getInterfaces())
                .filter(i -> i.getSimpleName().endsWith("MXBean")).findFirst().orElseThrow();
        mbean = new Described(this, type);
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException, MBeanException, ReflectionException {
        return mbean.getAttribute(attribute);
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException {
        mbean.setAttribute(attribute);
    }

    public AttributeList getAttributes(String[] attributes) {
        return mbean.getAttributes(attributes);
    }

    public AttributeList setAttributes(AttributeList attributes) {
        return mbean.setAttributes(attributes);
    }

    public Object invoke(String operation, Object[] params, String[] signature) throws MBeanException, ReflectionException {
        return mbean.invoke(operation, params, signature);
    }

    public MBeanInfo getMBeanInfo() {
        return mbean.getMBeanInfo();
    }

    private static class Described extends StandardMBean {

        private final Class<?> type;

        @SuppressWarnings({ "unchecked", "rawtypes" })
        Described(Object implementation, Class type) {
            super(implementation, type, false);
            this.type = type;
        }

        // built on each call, so that it follows the default locale
        @Override
        protected MBeanInfo getCachedMBeanInfo() {
            return null;
        }

        @Override
        protected String getDescription(MBeanInfo info) {
            return describe(type, super.getDescription(info));
        }

        @Override
        protected String getDescription(MBeanAttributeInfo info) {
            return describe(method((info.isIs() ? "is" : "get") + info.getName()), super.getDescription(info));
        }

        @Override
        protected String getDescription(MBeanOperationInfo info) {
            return describe(method(info.getName()), super.getDescription(info));
        }

        private Method method(String name) {
            return Arrays.stream(type.getMethods()).filter(m -> m.getName().equals(name)).findFirst().orElse(null);
        }

        private String describe(AnnotatedElement element, String otherwise) {
            Description description = element == null ? null : element.getAnnotation(Description.class);
            if (description == null) {
                return otherwise;
            }
            return ResourceBundle.getBundle(description.resourceBundleBaseName(), Locale.getDefault(), type.getClassLoader())
                    .getString(description.resourceKey());
        }
    }
}
