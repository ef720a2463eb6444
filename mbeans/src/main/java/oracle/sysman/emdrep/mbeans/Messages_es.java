/*
 * Spanish version of the base Messages table, picked for locales whose language is es; with all
 * thirteen keys present, lookups stop here. For example, a client with locale es_MX checks for
 * Messages_es_MX first, finds none and uses this class.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_es extends ListResourceBundle
{
  /**
   * Row order does not matter to lookup; only the key strings tie each text to its annotation.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "MBean de configuración utilizado para gestionar un archivo de propiedades de XML" }, { "PropertyConfigMXBean.setProperty.description", "Define la propiedad identificada por la clave en un nuievo valor transferido como parámetro y devuelve el valor anterior de la propiedad; se devolverá como nulo si no se ha definido." }, { "PropertyConfigMXBean.key.description", "Valor de cadena que identifica una propiedad" }, { "PropertyConfigMXBean.value.description", "Valor asociado a una propiedad determinada" }, { "PropertyConfigMXBean.getProperty.description", "Devuelve el valor para la propiedad identificada por el parámetro clave" }, { "PropertyConfigMXBean.deleteProperty.description", "Suprime la propiedad identificada por la clave y devuelve el valor anterior de la propiedad; se devolverá como nulo si no se ha definido." }, { "PropertyConfigMXBean.getKeys.description", "Devuelve las claves de todas las propiedades definidas actualmente" }, { "PropertyConfigMXBean.getValues.description", "Devuelve los valores para todas las propiedades definidas actualmente" }, { "PropertyConfigMXBean.getProperties.description", "Devuelve una asignación que contiene las propiedades definidas actualmente como una asociación de par clave/valor" }, { "EMIntRuntimeMXBean.description", "MBean de tiempo de ejecución utilizado para almacenar la información interna de EM" }, { "EMIntRuntimeMXBean.getName.description", "Nombre de la aplicación" }, { "EMIntRuntimeMXBean.getEMTargetType.description", "Tipo de objetivo de EM" }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "Propiedades de la instancia de EM" } };

  /**
   * Same contract as the base bundle: the row table returned here is read once per bundle instance
   * and then cached.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
