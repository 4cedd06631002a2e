// Stand-in for a library internal (OMID ad session) merged into e_2 and f_2 by R8; compile-only.
package com.iab.omid.library.startio.adsession;

public final class a_2
{
  public String getAdSessionId()
  {
    return null;
  }
  
  public StatePublisher getAdSessionStatePublisher()
  {
    return null;
  }
  
  /**
   * Publishes state to the ad session.
   */
  public static final class StatePublisher
  {
    public void a(String state, long timestamp) {}
    
    public void b(String state, long timestamp) {}
  }
}
