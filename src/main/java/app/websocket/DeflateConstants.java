package app.websocket;

/**
 * Holds the trailer bytes. They are built once when the class loads and shared by every user.
 */
public abstract class DeflateConstants
{
    public static final Wb.j trailer;
    
    static {
        final Wb.j d = Wb.j.d;
        trailer = V1.g_2.b("000000ffff");
    }
}
