/*
 * French table for the bean description keys, loaded by ResourceBundle for French locales because
 * of the _fr suffix, with the base Messages bundle as its parent. Each of the thirteen keys in the
 * base table has an entry here.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_fr extends ListResourceBundle
{
  /**
   * Values are plain strings returned as they are. ListResourceBundle rejects any row with a null
   * key or value when it builds its map.
   */
  private static final Object[][] messages_ = { { "PropertyConfigMXBean.description", "MBean de configuration utilisé pour gérer un fichier de propriétés XML" }, { "PropertyConfigMXBean.setProperty.description", "Définir la propriété identifiée par la clé sur la nouvelle valeur transmise en tant que paramètre, et renvoyer la précédente valeur de la propriété ou la valeur NULL si elle n'était pas définie." }, { "PropertyConfigMXBean.key.description", "Valeur String identifiant une propriété" }, { "PropertyConfigMXBean.value.description", "Valeur associée à une propriété donnée" }, { "PropertyConfigMXBean.getProperty.description", "Renvoyer la valeur de la propriété identifiée par le paramètre de clé" }, { "PropertyConfigMXBean.deleteProperty.description", "Supprime la propriété identifiée par la clé, et renvoie la précédente valeur de la propriété ou la valeur NULL si elle n'était pas définie." }, { "PropertyConfigMXBean.getKeys.description", "Renvoyer les clés de toutes les propriétés actuellement définies" }, { "PropertyConfigMXBean.getValues.description", "Renvoyer les valeurs de toutes les propriétés actuellement définies" }, { "PropertyConfigMXBean.getProperties.description", "Renvoyer une correspondance contenant les propriétés actuellement définies en tant qu'association de paires clé/valeur" }, { "EMIntRuntimeMXBean.description", "MBean d'exécution permettant de stocker les informations internes EM" }, { "EMIntRuntimeMXBean.getName.description", "Nom de l'application" }, { "EMIntRuntimeMXBean.getEMTargetType.description", "Type de cible EM" }, { "EMIntRuntimeMXBean.getEMInstanceProperties.description", "Propriétés de l'instance EM" } };

  /**
   * Called by ListResourceBundle on the first lookup, not by code in this class.
   */
  @Override
  public Object[][] getContents()
  {
    return messages_;
  }
}
