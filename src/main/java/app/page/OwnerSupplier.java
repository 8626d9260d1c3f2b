package app.page;

/**
 * Supplies a value chosen by type. 0 and 1 pick their own getter on U(), and any other type uses
 * the third.
 */
public final class OwnerSupplier extends n9.j implements m9.a {

    public final int type;

    public final y0.x_2 fragment;

    public OwnerSupplier(int type, y0.x_2 fragment) {
        super(0);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.fragment.U().h();
            case 1:
                return this.fragment.U().f();
            default:
                return this.fragment.U().e();
        }
    }
}
