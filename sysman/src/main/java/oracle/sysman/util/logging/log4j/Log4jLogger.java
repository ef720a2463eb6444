/*
 * Thin wrapper over a Log4j 2 logger: getLogger looks one up by class through LogManager, and
 * debug passes each message straight to it.
 */
package oracle.sysman.util.logging.log4j;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Log4jLogger
{
  private final Logger m_logger;

  /**
   * Private, so getLogger is the only way to obtain an instance.
   */
  private Log4jLogger( Logger logger )
  {
      m_logger = logger;
  }

  public static Log4jLogger getLogger( Class<?> cls )
  {
      return new Log4jLogger( LogManager.getLogger( cls ) );
  }

  public void debug( String msg )
  {
      m_logger.debug( msg );
  }
}
