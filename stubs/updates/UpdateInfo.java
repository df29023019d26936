// Stand-in for Play Core's app update info.
package updates;

public final class UpdateInfo {
    public final int availability;

    public UpdateInfo(int availability) {
        this.availability = availability;
    }
}
