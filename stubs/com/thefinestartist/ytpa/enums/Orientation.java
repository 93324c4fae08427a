/*
 * Stand-in for ytpa's Orientation (com.thefinestartist:ytpa, not served by any registry here),
 * written from its caller fragment/ProgramDetail_RerunFragment: the screen orientation the player
 * activity is asked to use.
 */
package com.thefinestartist.ytpa.enums;

public enum Orientation {
    AUTO
}
