// Stand-in for a library internal (OMID ad session registry) merged into e_2 and f_2 by R8; compile-only.
package com.iab.omid.library.startio.internal;

import java.util.Collection;

public final class c
{
  public static c c()
  {
    return null;
  }
  
  public Collection b()
  {
    return null;
  }
}
