/*
 * Publishes like the sibling task but can skip: doInBackground tests the stored JSON against b.a()
 * with utils.c.h, returns null when that test passes, and otherwise hands the JSON to b.a and
 * returns its string. onPostExecute then calls the publisher's b method with that string and the
 * timestamp for each registered session whose ID is in the copied set.
 */
package com.iab.omid.library.startio.walking.async;

import android.text.TextUtils;

import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public class f_2
  extends a_2
{
  public f_2(b_2.b_3 stateProvider, HashSet<String> sessionIds, JSONObject json, long timestamp)
  {
    super(stateProvider, sessionIds, json, timestamp);
  }
  
  private void b(String state)
  {
    com.iab.omid.library.startio.internal.c registry = com.iab.omid.library.startio.internal.c.c();
    if (registry != null)
    {
      Iterator iterator = registry.b().iterator();
      while (iterator.hasNext())
      {
        com.iab.omid.library.startio.adsession.a_2 adSession = (com.iab.omid.library.startio.adsession.a_2)iterator.next();
        if (c_2.contains(adSession.getAdSessionId())) {
          adSession.getAdSessionStatePublisher().b(state, e);
        }
      }
    }
  }
  
  @Override
  public String doInBackground(Object... params)
  {
    // Skip publishing when the state has not changed
    if (com.iab.omid.library.startio.utils.c.h(d, b.a())) {
      return null;
    }
    b.a(d);
    return d.toString();
  }
  
  @Override
  public void onPostExecute(String state)
  {
    // A null or empty string, as returned in the skip case, means no session is sent anything; the
    // base handler runs either way.
    if (!TextUtils.isEmpty(state)) {
      b(state);
    }
    super.onPostExecute(state);
  }
}
