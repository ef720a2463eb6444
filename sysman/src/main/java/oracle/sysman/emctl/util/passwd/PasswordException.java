/*
 * Checked exception declared by the constructor and getter of Password; it adds no state or
 * message of its own.
 */
package oracle.sysman.emctl.util.passwd;

public class PasswordException extends Exception
{
}
