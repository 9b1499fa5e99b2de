/*
 * Names the player kinds, with Unknown for one that matches none of them.
 */
package player;

public enum PlayerType {
    Exoplayer,
    MediaPlayer,
    VRPlayer,
    Unknown
}
