/*
 * Stand-in for the YouTube Android Player API's YouTubePlayer (not served by any registry here),
 * written from its caller fragment/ProgramDetail_RerunFragment: only the player styles it hands to
 * the player activity.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    enum PlayerStyle {
        DEFAULT, MINIMAL, CHROMELESS
    }
}
