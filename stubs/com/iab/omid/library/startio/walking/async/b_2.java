// Stand-in for a library internal (OMID async publishing task) merged into a_2, e_2 and f_2 by R8; compile-only.
package com.iab.omid.library.startio.walking.async;

import android.os.AsyncTask;

import org.json.JSONObject;

public abstract class b_2
  extends AsyncTask<Object, Void, String>
{
  protected final b_3 b;
  
  public b_2(b_3 stateProvider)
  {
    b = stateProvider;
  }
  
  /**
   * Gives and keeps the last published state.
   */
  public interface b_3
  {
    JSONObject a();
    
    void a(JSONObject state);
  }
}
