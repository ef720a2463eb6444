package oracle.sysman.emctl.util.passwd;

public class Password
{
  private char[] m_password;

  public Password( char[] password ) throws PasswordException
  {
      // Copies the array, so later changes to the caller's array do not reach this object.
      m_password = password.clone();
  }

  // Hands back a copy, so that the caller may clear it
  public char[] getPassword() throws PasswordException
  {
      return m_password.clone();
  }
}
