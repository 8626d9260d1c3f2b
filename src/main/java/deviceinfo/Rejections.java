/*
 * Wraps one gambling rejection flag as a value object whose equality, hash and text all depend on
 * that single boolean.
 */
package deviceinfo;

public final /* data */ class Rejections {
    public final boolean gambling;

    public Rejections(boolean gambling) {
        this.gambling = gambling;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rejections)) {
            return false;
        }
        Rejections rejections = (Rejections) obj;
        return this.gambling == rejections.gambling;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so the two possible values hash apart.
        boolean value = this.gambling;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Rejections(gambling=" + this.gambling + ")";
    }
}
