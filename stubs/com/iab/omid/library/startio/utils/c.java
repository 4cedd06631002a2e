// Stand-in for a library internal (OMID JSON utilities) merged into f_2 by R8; compile-only.
package com.iab.omid.library.startio.utils;

import org.json.JSONObject;

public final class c
{
  public static boolean h(JSONObject first, JSONObject second)
  {
    return false;
  }
}
