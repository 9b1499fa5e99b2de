package player;

/**
 * A media track as the player lists it: its id and name, its duration and start position, its
 * resolution, and the player's further values for it, in the order TrackInfo hands them on.
 */
public class CashlessBaseBinding {
    public final String id;
    public final String name;
    public final long duration;
    public final float startPosition;
    public final float resolution;
    public final int value1;
    public final int value2;
    public final long value3;
    public final String value4;

    public CashlessBaseBinding(String id, String name, long duration, float startPosition, float resolution,
            int value1, int value2, long value3, String value4) {
        this.id = id;
        this.name = name;
        this.duration = duration;
        this.startPosition = startPosition;
        this.resolution = resolution;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
    }
}
