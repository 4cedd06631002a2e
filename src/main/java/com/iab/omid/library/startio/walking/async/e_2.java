/*
 * Publishes a JSON state to chosen ad sessions: doInBackground just turns the stored JSON into a
 * string, and onPostExecute hands that string and the stored timestamp to the state publisher of
 * each registered session whose ID is in the copied set, then runs the base handler.
 */
package com.iab.omid.library.startio.walking.async;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class e_2
  extends a_2
{
  public e_2(b_2.b_3 stateProvider, HashSet<String> sessionIds, JSONObject json, long timestamp)
  {
    super(stateProvider, sessionIds, json, timestamp);
  }
  
  private void b(String state)
  {
    com.iab.omid.library.startio.internal.c registry = com.iab.omid.library.startio.internal.c.c();
    // With no registry nothing is published, but the base onPostExecute below still runs.
    if (registry != null)
    {
      Iterator iterator = registry.b().iterator();
      while (iterator.hasNext())
      {
        com.iab.omid.library.startio.adsession.a_2 adSession = (com.iab.omid.library.startio.adsession.a_2)iterator.next();
        if (c_2.contains(adSession.getAdSessionId())) {
          adSession.getAdSessionStatePublisher().a(state, e);
        }
      }
    }
  }
  
  @Override
  public String doInBackground(Object... params)
  {
    return d.toString();
  }
  
  @Override
  public void onPostExecute(String state)
  {
    b(state);
    super.onPostExecute(state);
  }
}
