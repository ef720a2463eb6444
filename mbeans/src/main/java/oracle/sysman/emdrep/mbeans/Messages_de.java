/*
 * German counterpart of the base Messages bundle, chosen by ResourceBundle lookup for German
 * locales through the _de suffix on the class name. It carries the same thirteen keys as the base
 * table, so no lookup for these keys needs to fall through to its parent.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_de extends ListResourceBundle
{
  /**
   * Keys must stay spelled exactly as in the base table. A key added only to the base still
   * resolves here through the parent bundle and gives its base-language text.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "Ein Config MBean, mit dem eine XML-Property-Datei verwaltet wird" }, { "PropertyConfigMXBean.setProperty.description", "Legen Sie die von dem Schlüssel identifizierte Eigenschaft auf den neuen Wert fest, der als Parameter übergeben wird, und geben Sie den vorherigen Wert der Eigenschaft oder Null zurück, wenn keine Eigenschaft definiert war. " }, { "PropertyConfigMXBean.key.description", "Ein Zeichenfolgenwert, der eine Eigenschaft definiert" }, { "PropertyConfigMXBean.value.description", "Der mit einer bestimmten Eigenschaft verknüpfte Wert" }, { "PropertyConfigMXBean.getProperty.description", "Geben Sie den Wert für die Eigenschaft zurück, die mit dem Schlüsselparameter identifiziert wird" }, { "PropertyConfigMXBean.deleteProperty.description", "Löscht die von dem Schlüssel identifizierte Eigenschaft und gibt den vorherigen Wert der Eigenschaft oder Null zurück, wenn keine Eigenschaft definiert war." }, { "PropertyConfigMXBean.getKeys.description", "Gibt die Schlüssel aller aktuell definierten Eigenschaften zurück" }, { "PropertyConfigMXBean.getValues.description", "Gibt die Werte für alle aktuell definierten Eigenschaften zurück" }, { "PropertyConfigMXBean.getProperties.description", "Gibt eine Zuordnung zurück, die die aktuell definierten Eigenschaften als Schlüssel-/Wertpaarverknüpfung enthält" }, { "EMIntRuntimeMXBean.description", "Ein Laufzeit-MBean, das zur Speicherung von internen EM-Informationen verwendet wird" }, { "EMIntRuntimeMXBean.getName.description", "Der Name der Anwendung" }, { "EMIntRuntimeMXBean.getEMTargetType.description", "Der EM-Zieltyp" }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "Die EM-Instanzeigenschaften" } };

  /**
   * Returns the static table, which ListResourceBundle reads into its own map on the first lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
