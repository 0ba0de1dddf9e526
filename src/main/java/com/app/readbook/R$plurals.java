/*
 * Holds one plurals resource id, under type byte 0x0e, at entry index zero.
 */
package com.app.readbook;

public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f0e0000;

  private R$plurals() {}
}
