/*
 * Supplies the base, default-language description texts for the bean annotations, which name this
 * class as their bundle base. The locale classes beside it hold translations under the same keys,
 * and Java's bundle lookup falls back to this one when no closer locale matches.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages extends ListResourceBundle
{
  /**
   * Each row is a key and its text. The EMIntRuntimeMXBean keys must match the annotation
   * resourceKey values exactly, or a getString lookup for them throws MissingResourceException.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "A Config MBean used to manage an XML porperty file" }, { "PropertyConfigMXBean.setProperty.description", "Set the property identified by key to the new value passed as parameter, and return the property's previous value, or null if it wasn't defined." }, { "PropertyConfigMXBean.key.description", "A String value identifying a property" }, { "PropertyConfigMXBean.value.description", "The value associated with a given property" }, { "PropertyConfigMXBean.getProperty.description", "Return the value for the property that is identified by the key parameter" }, { "PropertyConfigMXBean.deleteProperty.description", "Deletes the property identified by key and return the property's previous value, or null if it wasn't defined." }, { "PropertyConfigMXBean.getKeys.description", "Return the keys of all the currently defined properties" }, { "PropertyConfigMXBean.getValues.description", "Return the values for all the currently defined properties" }, { "PropertyConfigMXBean.getProperties.description", "Return a Map that contains the currently defined properties as key/value pair association" }, { "EMIntRuntimeMXBean.description", "A runtime MBean used to store EM internal information" }, { "EMIntRuntimeMXBean.getName.description", "The application name" }, { "EMIntRuntimeMXBean.getEMTargetType.description", "The EM target type" }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "The EM instance properties" } };

  /**
   * ListResourceBundle calls this once per bundle instance and caches the rows in its own lookup
   * table.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
