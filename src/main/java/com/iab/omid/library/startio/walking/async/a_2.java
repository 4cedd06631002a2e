/*
 * Abstract base for the async publish tasks below, holding its own copy of the session ID set, a
 * JSON payload and a timestamp.
 */
package com.iab.omid.library.startio.walking.async;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class a_2
  extends b_2
{
  protected final HashSet<String> c_2;
  protected final JSONObject d;
  protected final long e;
  
  public a_2(b_2.b_3 stateProvider, HashSet<String> sessionIds, JSONObject json, long timestamp)
  {
    super(stateProvider);
    c_2 = new HashSet<>(sessionIds);
    d = json;
    e = timestamp;
  }
}
