/*
 * Italian entries for the same description keys, selected when the requested locale's language is
 * it. A request for it_CH, for example, finds no Messages_it_CH and settles on this class.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_it extends ListResourceBundle
{
  /**
   * A key can be added to the base table without adding it here. getString on this bundle then
   * returns the base text through the parent chain.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "MBean di configurazione utilizzato per gestire il file delle proprietà XML." }, { "PropertyConfigMXBean.setProperty.description", "Imposta la proprietà identificata dalla chiave sul nuovo valore passato come parametro e restituisce il valore precedente della proprietà oppure un valore nullo se la proprietà non è stata definita." }, { "PropertyConfigMXBean.key.description", "Valore di stringa che identifica una proprietà." }, { "PropertyConfigMXBean.value.description", "Il valore associato alla proprietà specificata." }, { "PropertyConfigMXBean.getProperty.description", "Restituisce il valore della proprietà identificata dal parametro chiave." }, { "PropertyConfigMXBean.deleteProperty.description", "Elimina la proprietà identificata dalla chiave e restituisce il valore precedente della proprietà oppure un valore nullo se la proprietà non è stata definita." }, { "PropertyConfigMXBean.getKeys.description", "Restituisce le chiavi di tutte le proprietà attualmente definite." }, { "PropertyConfigMXBean.getValues.description", "Restituisce i valori di tutte le proprietà attualmente definite." }, { "PropertyConfigMXBean.getProperties.description", "Restituisce una mappa che contiene le proprietà attualmente definite sotto forma di associazioni chiave/valore." }, { "EMIntRuntimeMXBean.description", "MBean di runtime usato per la memorizzazione delle informazioni interne di EM." }, { "EMIntRuntimeMXBean.getName.description", "Il nome dell'applicazione." }, { "EMIntRuntimeMXBean.getEMTargetType.description", "Il tipo di destinazione EM." }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "Le proprietà dell'istanza di EM." } };

  /**
   * Returns the static table itself. The bundle copies its rows into a lookup map once, so later
   * changes to this array would not be seen by lookups.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
