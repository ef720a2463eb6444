/*
 * Supplies the pt_BR texts for thirteen description strings, each keyed by a type name, optionally
 * a member or parameter name, and the suffix ".description". ResourceBundle lookup picks this
 * class by the locale suffix in its name, calls getContents, and builds its key map from the
 * returned pairs.
 */
package oracle.sysman.emdrep.mbeans;

import java.util.ListResourceBundle;

public class Messages_pt_BR 
  extends ListResourceBundle
{
  @Override
  public Object[][] getContents() {
    // Returns the shared static array itself rather than a copy; ListResourceBundle reads it once,
    // on first lookup, so later changes to the array are not seen.
    return messages_;
  }
  
  /**
   * Each row is a {key, text} pair; neither element may be null, since the base class rejects null
   * entries when it builds its map.
   */
  private static final Object[][] messages_ = { 
    {"PropertyConfigMXBean.description", 
    "Um MBean de Config. usado para gerenciar o arquivo de propriedades do XML" }, 
    {"PropertyConfigMXBean.setProperty.description", 
    "Define a propriedade identificada pela chave para o novo valor informado como parâmetro e retorna o valor anterior da propriedade ou nulo, se ele não tiver sido definido." }, 
    {"PropertyConfigMXBean.key.description", 
    "Um valor de String identificando uma propriedade" }, 
    {"PropertyConfigMXBean.value.description", 
    "O valor associado à propriedade fornecida" }, 
    {"PropertyConfigMXBean.getProperty.description", 
    "Retorna o valor da propriedade que é identificado pelo parâmetro de chave" }, 
    {"PropertyConfigMXBean.deleteProperty.description", 
    "Exclui a propriedade identificada pela chave e retorna o valor anterior da propriedade ou nulo se ele não foi definido." }, 
    {"PropertyConfigMXBean.getKeys.description", 
    "Retorna as chaves de todas as propriedades definidas no momento" }, 
    {"PropertyConfigMXBean.getValues.description", 
    "Retorna os valores de todas as propriedades definidas atualmente" }, 
    {"PropertyConfigMXBean.getProperties.description", 
    "Retornar um Mapa que contém as propriedades definidas atualmente como associação de par da chave/valor" }, 
    {"EMIntRuntimeMXBean.description", 
    "Um MBean de runtime usado para armazenar informações internas do EM" }, 
    {"EMIntRuntimeMXBean.getName.description", 
    "O nome do aplicativo" }, 
    {"EMIntRuntimeMXBean.getEMTargetType.description", 
    "O tipo de destino do EM" }, 
    {"EMIntRuntimeMXBean.getEMInstanceProperties.description", 
    "As propriedades da instância do EM" } };
}
