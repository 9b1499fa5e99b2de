/*
 * Final subclass that passes all nine constructor arguments unchanged to CashlessBaseBinding and
 * adds nothing else.
 */
package player;

public final class TrackInfo extends CashlessBaseBinding {
    public TrackInfo(String id, String name, long duration, float startPosition, float resolution, int value1, int value2, long value3, String value4) {
        super(id, name, duration, startPosition, resolution, value1, value2, value3, value4);
    }
}
