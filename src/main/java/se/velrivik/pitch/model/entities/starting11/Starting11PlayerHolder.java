package se.velrivik.pitch.model.entities.starting11;

/**
 * One slot of a formation on the field: its row (0 is the goalkeeper) and place in the row, the
 * player put in it, and whether it is the slot the next picked player goes to.
 */
public class Starting11PlayerHolder {
    private final int row;
    private final int column;
    private Starting11Player player;
    private boolean nextSelection;

    public Starting11PlayerHolder(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public Starting11Player getPlayer() {
        return player;
    }

    public void setPlayer(Starting11Player player) {
        this.player = player;
    }

    public boolean getNextSelection() {
        return nextSelection;
    }

    public void setNextSelection(boolean nextSelection) {
        this.nextSelection = nextSelection;
    }
}
