/*
 * Holds integer resource ids for two navigation graphs, under type byte 0x0d.
 */
package com.app.readbook;

public final class R$navigation {
  public static final int mobile_navigation = 0x7f0d0000;

  public static final int nav_graph = 0x7f0d0001;

  private R$navigation() {}
}
