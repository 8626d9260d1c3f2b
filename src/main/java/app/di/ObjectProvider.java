package app.di;

public final class ObjectProvider implements f8.c_2 {
    @Override
    public final Object get() {
        return new b8.g_2();
    }
}
